package cn.selleren.xfyj.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载中的转圈 (web pages show it until the page has loaded)
 */
public class SpinnerLoader extends ProgressBar {
    public SpinnerLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
