/*
 * A ProgressBar that always runs indeterminate, spinning with no progress value, whether built in
 * code or from XML.
 */
package cn.selleren.xfyj.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载中的转圈
 */
public class SpinnerLoader extends ProgressBar {

    public SpinnerLoader(Context context) {
        this(context, null);
    }

    public SpinnerLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
