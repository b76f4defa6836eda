// Stand-in for the Tencent QQ open SDK (not served by any registry): only the members the app calls.
// A plain stand-in for the QQ app on the device: it signs in the device's QQ account without a screen.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.UUID;

public class Tencent {
    private final String appId;
    private String accessToken;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return accessToken != null;
    }

    /**
     * Authorises the device's QQ account for this app and answers the listener later on the main thread, as QQ's
     * login screen does when it returns: {ret, openid (the same for this app every time), access_token}. The session lasts until logout.
     */
    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject answer = new JSONObject();
        try {
            byte[] h = MessageDigest.getInstance("SHA-1").digest((appId + ":device-qq-account").getBytes("UTF-8"));
            StringBuilder openId = new StringBuilder("QQ");
            for (int i = 0; openId.length() < 32; i++) openId.append(String.format("%02X", h[i]));
            accessToken = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            answer.put("ret", 0).put("openid", openId.toString()).put("access_token", accessToken).put("msg", "");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(answer);
            }
        });
        return 0;
    }

    /** Ends this app's QQ session on the device. */
    public void logout(Context context) {
        accessToken = null;
    }

    /** QQ's login screen answers login() itself here, so no activity result carries a login. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /**
     * Does nothing in this stub, unlike the QQ SDK, which hands the login result carried in data
     * to the listener.
     */
    public static void handleResultData(Intent data, IUiListener listener) {
    }
}
