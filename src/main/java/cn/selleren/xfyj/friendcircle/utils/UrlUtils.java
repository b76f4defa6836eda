/*
 * Turns a post's text into a SpannableStringBuilder and scans it with the platform's WEB_URL
 * pattern. Each match gets a URLSpan, so the returned text carries clickable ranges.
 */
package cn.selleren.xfyj.friendcircle.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.regex.Matcher;

/** A post's text with its web addresses made into links. */
public class UrlUtils {
    public static CharSequence formatUrlString(String content) {
        SpannableStringBuilder sp = new SpannableStringBuilder(content);
        Matcher m = Patterns.WEB_URL.matcher(content);
        while (m.find()) {
            // The span's address is the matched text as written, with nothing added. The
            // exclusive-exclusive flags keep text inserted right before or after a match out of
            // the link.
            sp.setSpan(new URLSpan(m.group()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }
}
