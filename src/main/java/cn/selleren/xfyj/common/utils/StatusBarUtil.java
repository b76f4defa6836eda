/*
 * Gives an activity's status bar dark icons and text on API 23 and up; older versions are left
 * unchanged.
 */
package cn.selleren.xfyj.common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏
 */
public class StatusBarUtil {

    /** 浅色状态栏 (深色图标和文字), Android 6.0 起 */
    public static void StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // ORing keeps every system UI flag that is already set.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
