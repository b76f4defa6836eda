// Stand-in for AndroidUtilCode 1.x (not served by any registry): only the members the app calls.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String tag, Object... contents) {
        StringBuilder message = new StringBuilder();
        for (Object content : contents) {
            message.append(message.length() == 0 ? "" : "\n").append(content);
        }
        Log.d(tag, message.toString());
    }
}
