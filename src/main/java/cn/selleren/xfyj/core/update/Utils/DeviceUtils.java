/*
 * Reads the installed app's versionCode from the package manager and returns 0 if the package
 * can't be found.
 */
package cn.selleren.xfyj.core.update.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceUtils {
    /** 已安装版本的 versionCode */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
