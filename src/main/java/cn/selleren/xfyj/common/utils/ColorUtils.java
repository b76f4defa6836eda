/*
 * Two colour helpers: blending two colour strings channel by channel, and recolouring a bitmap's
 * shape with one colour.
 */
package cn.selleren.xfyj.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * 颜色渐变与图标着色
 */
public class ColorUtils {

    /** from 到 to 之间按 fraction (0-1) 取的颜色, 格式 "#AARRGGBB" */
    public static String caculateColor(String fromColor, String toColor, float fraction) {
        int from = Color.parseColor(fromColor);
        int to = Color.parseColor(toColor);
        int a = mix(Color.alpha(from), Color.alpha(to), fraction);
        int r = mix(Color.red(from), Color.red(to), fraction);
        int g = mix(Color.green(from), Color.green(to), fraction);
        int b = mix(Color.blue(from), Color.blue(to), fraction);
        return String.format("#%02X%02X%02X%02X", a, r, g, b);
    }

    private static int mix(int from, int to, float fraction) {
        // The result is rounded and clamped to 0-255. Going from 0 to 255 at fraction 0.5 gives
        // round(127.5) = 128, and a fraction of 2 would give 510, clamped to 255.
        return Math.max(0, Math.min(255, Math.round(from + (to - from) * fraction)));
    }

    /** 按图片的透明度用 color 重新着色 */
    public static Bitmap getAlphaBitmap(Bitmap bitmap, int color) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_IN keeps the colour only where the bitmap has alpha, so every pixel takes the colour
        // at the bitmap's own alpha. The input bitmap is left unchanged.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
