package cn.selleren.xfyj.home.view.Find;

import android.content.Context;
import android.util.AttributeSet;

/** The earlier copy of the filter bar: the same view as FilterView. */
public class FilterViewcopy extends FilterView {
    /**
     * Only the layout-inflation constructor is provided, so this view can only be created from
     * XML.
     */
    public FilterViewcopy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
