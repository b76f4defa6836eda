/*
 * Maps a pinyin string to the section label for its first character.
 */
package cn.selleren.xfyj.common.citypicker.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 拼音工具类
 */

public class PinyinUtils {

    public PinyinUtils() {
    }

    /**
     * 获取拼音的首字母
     */
    public static String getFirstLetter(String pinyin) {
        String pyresult = "定位";
        if (TextUtils.isEmpty(pinyin)) {
            return pyresult;
        }
        // Only the first character is tested: "beijing" gives "B" and "1abc" gives "热门", while a
        // leading "0", any other non-letter, or an empty or null input gives "定位".
        pyresult = pinyin.substring(0, 1);
        String regex = "^[A-Za-z]+$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(pyresult);
        if (matcher.matches()) {
            return pyresult.toUpperCase();
        } else if ("0".equals(pyresult)) {
            return "定位";
        } else if ("1".equals(pyresult)) {
            return "热门";
        } else {
            return "定位";
        }
    }

}
