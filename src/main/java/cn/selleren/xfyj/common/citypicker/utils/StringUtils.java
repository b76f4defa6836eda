/*
 * Small string checks. checkPassword must match the whole string, so "abc12" (five characters) and
 * "abc_123" both fail.
 */
package cn.selleren.xfyj.common.citypicker.utils;

/**
 * 字符串检查
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** 密码: 6-12 位, 只含字母和数字 */
    public static boolean checkPassword(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,12}");
    }
}
