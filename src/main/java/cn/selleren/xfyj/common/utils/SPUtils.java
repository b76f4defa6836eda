/*
 * A thin wrapper over one private SharedPreferences file chosen by name. Writes use apply, and
 * getString falls back to a default value or to null.
 */
package cn.selleren.xfyj.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按文件名存取的 SharedPreferences
 */
public class SPUtils {
    private final SharedPreferences sp;

    public SPUtils(Context context, String spName) {
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }

    /** 没有时返回 null */
    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }
}
