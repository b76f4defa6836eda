// Stand-in for AndroidUtilCode 1.x (not served by any registry): only the members the app calls.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** Formats epoch milliseconds with a SimpleDateFormat pattern, in the default time zone. */
    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
