// Stand-in for Alibaba Baichuan OpenIM (not served by any registry): only the members the app calls.
// A plain stand-in for the IM service: a login succeeds for the kit's own user with a password, answered later on
// the main thread; the chat screens are one stand-in screen (ui.WxChattingActvity) naming the conversation.
package com.alibaba.mobileim;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.ui.WxChattingActvity;

public class YWIMKit {
    private final String userId;

    YWIMKit(String userId) {
        this.userId = userId;
    }

    public IYWLoginService getLoginService() {
        return new IYWLoginService() {
            @Override
            public void login(final YWLoginParam param, final IWxCallback callback) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        boolean ok = userId != null && userId.equals(param.userId) && param.password != null && !param.password.isEmpty();
                        if (ok) callback.onSuccess();
                        else callback.onError(-3, "账号或密码错误");
                    }
                });
            }
        };
    }

    public Intent getConversationActivityIntent() {
        return new Intent(YWAPI.application, WxChattingActvity.class);
    }

    public Intent getChattingActivityIntent(String peerId) {
        return new Intent(YWAPI.application, WxChattingActvity.class).putExtra(WxChattingActvity.PEER, peerId);
    }
}
