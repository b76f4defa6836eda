/*
 * Converts between date strings in a caller-given format and Unix timestamps in whole seconds.
 */
package cn.selleren.xfyj.home.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /**
     * 将时间字符串转为时间戳
     */
    public static int DateToInt(String user_time,String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date d;
        int times=0;
        try {
            d = sdf.parse(user_time);
            long millis = d.getTime();
            // Milliseconds are divided by 1000 to get seconds; if parsing fails, the method
            // returns 0.
            times = (int) (millis / 1000);
        } catch (ParseException e) {
        }
                return times;
    }
    /**
     * 将时间戳转为时间字符串
     */
    public static String TimeStampDate(String timestampString,String formats) {
        // The input is taken as seconds and scaled to the milliseconds `Date` needs; non-numeric
        // text makes `Long.parseLong` throw `NumberFormatException`.
        Long timestamp = Long.parseLong(timestampString) * 1000;
        return new SimpleDateFormat(formats).format(new Date(timestamp));
    }
}
