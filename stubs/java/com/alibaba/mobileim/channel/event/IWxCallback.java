// Stand-in for Alibaba Baichuan OpenIM (not served by any registry): only the members the app calls.
package com.alibaba.mobileim.channel.event;

public interface IWxCallback {
    void onSuccess(Object... result);

    void onError(int code, String info);

    void onProgress(int progress);
}
