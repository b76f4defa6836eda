/*
 * Turns server timestamps into display text: an exact date by pattern, or a relative label for
 * recent times.
 */
package cn.selleren.xfyj.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {

    /** 服务器时间 (秒) 按 pattern 格式化 */
    public static String formatData(String pattern, long seconds) {
        // Seconds times 1000 gives the milliseconds Date takes, and the product is a long; e.g.
        // 1,500,000,000 s becomes 1,500,000,000,000 ms.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** 友好时间 (毫秒): 刚刚, x分钟前, x小时前, x天前, 更早显示日期 */
    public static String friendly_time(long millis) {
        long diff = System.currentTimeMillis() - millis;
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        // A time in the future gives a negative diff and so also shows 刚刚.
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            return diff / minute + "分钟前";
        } else if (diff < day) {
            // Division truncates: 90 minutes is 5,400,000 ms, under one day, so 5,400,000 /
            // 3,600,000 gives 1小时前.
            return diff / hour + "小时前";
        } else if (diff < 10 * day) {
            return diff / day + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
