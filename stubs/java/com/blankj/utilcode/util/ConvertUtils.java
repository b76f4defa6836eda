// Stand-in for AndroidUtilCode 1.x (not served by any registry): only the members the app calls.
package com.blankj.utilcode.util;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * density() + 0.5f);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / density() + 0.5f);
    }

    private static float density() {
        return Utils.getContext().getResources().getDisplayMetrics().density;
    }
}
