/*
 * Keeps a supplier account's login state in the supplier_user_data preferences file under three
 * short keys: "01" is the logged-in flag, "02" the user name, and "03" a password slot that
 * saveLoginInfo clears.
 */
package cn.selleren.xfyj.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AccountSupplierUtils {

    public static final String ConfigName = "supplier_user_data";

    public static void saveLoginInfo(Context context, String userName, String password) {
        SharedPreferences sp = context.getSharedPreferences(ConfigName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The password argument is never written. After this call, isLogin is true, getUserName
        // returns the name, and getPasswrod returns the empty default.
        editor.putBoolean("01", true);
        editor.putString("02", userName);
        editor.remove("03"); // 密码不存入本地
        editor.apply();
    }

    /**
     * 获取保存的用户名
     */
    public static String getUserName(Context context) {
        SharedPreferences sp = context.getSharedPreferences(ConfigName,
                Context.MODE_PRIVATE);
        return sp.getString("02", "");
    }

    /**
     * 密码不存入本地: 登录后这里为空串
     */
    public static String getPasswrod(Context context) {
        SharedPreferences sp = context.getSharedPreferences(ConfigName,
                Context.MODE_PRIVATE);
        return sp.getString("03", "");
    }

    /**
     * False when no login was saved, or after removeLoginInfo, because the flag's default is
     * false.
     */
    public static boolean isLogin(Context context){
        return getBoolean(context, "01", false);
    }

    /**
     * 重置用户账户
     */
    public static void removeLoginInfo(Context context) {

        // Removing all three keys returns every getter to its default: false, "" and "".
        SharedPreferences sp = context.getSharedPreferences(ConfigName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("01");
        editor.remove("02");
        editor.remove("03");
        editor.apply();
    }


    /**
     * These helpers read and write any boolean key in the same file, so putBoolean(context, "01",
     * true) also marks the account as logged in.
     */
    public static Boolean getBoolean(Context context, String strKey) {
        SharedPreferences sp = context.getSharedPreferences(ConfigName, Context.MODE_PRIVATE);
        return sp.getBoolean(strKey, false);
    }

    public static Boolean getBoolean(Context context, String strKey, Boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(ConfigName, Context.MODE_PRIVATE);
        return sp.getBoolean(strKey, defaultValue);
    }

    public static void putBoolean(Context context, String strKey, Boolean value) {
        SharedPreferences sp = context.getSharedPreferences(ConfigName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(strKey, value);
        editor.apply();
    }

}
