/*
 * A plain ImageView subclass with the two usual view constructors, so it can be built in code or
 * inflated from layout XML.
 */
package cn.selleren.xfyj.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 列表中的图片
 */
public class ShapedImageView extends ImageView {

    public ShapedImageView(Context context) {
        super(context);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
