/*
 * Stores the login details of a live-session account in the live_user_data preferences file, and
 * reads back its user id and token.
 */
package cn.selleren.xfyj.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AccountLiveUtils {

    /**
     * 账户信息
     */
    public static final String CONFIGNAME = "live_user_data";
    /**
     * Key strings inside that file: saveLoginInfo writes under all eight, while only the user id
     * and token have getters here.
     */
    public static final String KEY_token = "token";
    public static final String KEY_userid = "userId";
    public static final String KEY_userName = "userName";
    public static final String KEY_nickname = "nickname";
    public static final String KEY_avatar = "avatar";
    public static final String KEY_supplier_id = "supplier_id";
    public static final String KEY_supplier_preview = "supplier_preview";
    public static final String KEY_supplier_name = "supplier_name";

    public static void saveLoginInfo(Context context, String userId, String token, String userName, String nickname, String avatar, String supplier_id, String supplier_name, String supplier_preview) {
        SharedPreferences sp = context.getSharedPreferences(CONFIGNAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY_userid, userId);
        editor.putString(KEY_token, token);
        editor.putString(KEY_userName,userName);
        editor.putString(KEY_nickname, nickname);
        editor.putString(KEY_avatar, avatar);
        editor.putString(KEY_supplier_id, supplier_id);
        editor.putString(KEY_supplier_name, supplier_name);
        editor.putString(KEY_supplier_preview, supplier_preview);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the getters below see the new values straight away.
        editor.apply();
    }

    /**
     * 获取保存的用户id
     */
    public static String getUserId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(CONFIGNAME,
                Context.MODE_PRIVATE);
        // Returns null until saveLoginInfo has run, or if that call stored null for the user id.
        return sp.getString(KEY_userid, null);
    }

    /**
     * 获取保存的TOKEN
     */
    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(CONFIGNAME,
                Context.MODE_PRIVATE);
        // As with getUserId, null means no token has been saved.
        return sp.getString(KEY_token, null);
    }

}
