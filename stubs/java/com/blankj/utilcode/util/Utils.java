// Stand-in for AndroidUtilCode 1.x (not served by any registry): only the members the app calls.
package com.blankj.utilcode.util;

import android.content.Context;

/** Holds the application context the other utils use; Application.onCreate calls init. */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("u should init first");
        }
        return context;
    }
}
