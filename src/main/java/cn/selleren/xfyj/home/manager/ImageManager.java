/*
 * Wraps Glide requests that put a URL, a local file or a circular crop into an ImageView, each
 * showing the placeholder drawable while loading and on error. Overloads without a Context use the
 * one given to the constructor, so those requests follow that context's lifecycle. Circular loads
 * pass through circle(), which adds the placeholders, a CircleTransform and no animation.
 */
package cn.selleren.xfyj.home.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.File;

import cn.selleren.xfyj.R;

/**
 * 图片加载 (Glide): 网络图片, 圆形图片, 本地图片; 加载中和失败时显示占位图
 */
public class ImageManager {
    private final Context mContext;

    public ImageManager(Context context) {
        mContext = context;
    }

    public void loadUrlImage(String url, ImageView imageView) {
        loadUrlImage(url, imageView, R.drawable.placeholder);
    }

    /**
     * The same drawable serves for loading and for failure; centerCrop fills the view and crops
     * the longer side.
     */
    public void loadUrlImage(String url, ImageView imageView, int placeholder) {
        Glide.with(mContext).load(url).placeholder(placeholder).error(placeholder).centerCrop().into(imageView);
    }

    /**
     * Uses the passed context instead of the stored one, tying the request to that context's
     * lifecycle.
     */
    public void loadUrlImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                .centerCrop().into(imageView);
    }

    /** 不使用内存缓存, 用于会更换的图片 (头像) */
    public void loadUrlImageSkipMemoryCache(String url, ImageView imageView) {
        // Skipping the memory cache makes each call fetch again instead of reusing an in-memory
        // copy kept under the same URL.
        Glide.with(mContext).load(url).skipMemoryCache(true).placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder).centerCrop().into(imageView);
    }

    public void loadCircleImage(String url, ImageView imageView) {
        loadCircleImage(mContext, url, imageView);
    }

    public void loadCircleImage(Context context, String url, ImageView imageView) {
        circle(context, Glide.with(context).load(url)).into(imageView);
    }

    /** 本地文件路径 */
    public void loadLocalImage(String path, ImageView imageView) {
        Glide.with(mContext).load(new File(path)).placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder).centerCrop().into(imageView);
    }

    /**
     * Generic in the model type, so both URL requests and other request types share the same
     * setup.
     */
    private static <T> DrawableRequestBuilder<T> circle(Context context, DrawableRequestBuilder<T> request) {
        return request.placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                .bitmapTransform(new CircleTransform(context)).dontAnimate();
    }

    /** 居中裁成正方形后画成圆形 */
    private static class CircleTransform extends BitmapTransformation {
        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // The square side is the shorter edge: a 300x200 source gives size 200, x 50 and y 0,
            // so the middle 200x200 is kept.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            // Reuses a pooled bitmap of that size when the pool has one, otherwise allocates a new
            // one.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Shifting the shader by the crop offset draws the circle from the source's middle; a
            // square source needs no shift.
            if (x != 0 || y != 0) {
                android.graphics.Matrix matrix = new android.graphics.Matrix();
                matrix.setTranslate(-x, -y);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            // For size 200 the circle is centred at (100, 100) with radius 100, touching all four
            // edges.
            float r = size / 2f;
            new Canvas(result).drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            return "cn.selleren.xfyj.CircleTransform";
        }
    }
}
