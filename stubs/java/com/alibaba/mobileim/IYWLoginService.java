// Stand-in for Alibaba Baichuan OpenIM (not served by any registry): only the members the app calls.
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;

public interface IYWLoginService {
    void login(YWLoginParam param, IWxCallback callback);
}
