package cn.selleren.xfyj.base;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The app's list adapter: BaseQuickAdapter with BaseViewHolder rows, and two empty views that
 * show in place of the rows while the data is empty (they do not clear the data).
 */
public abstract class CommQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommQuickAdapter(Context context, @LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
        // message() builds the empty views with this context.
        mContext = context;
    }

    /** For an empty first page. */
    public void showNoDataView() {
        // Each call builds a new view that replaces the current empty view.
        setEmptyView(message("暂无数据"));
    }

    /** For a first page that failed to load. */
    public void showNetErrorView() {
        setEmptyView(message("网络出错了，请下拉刷新重试"));
    }

    private TextView message(String text) {
        TextView view = new TextView(mContext);
        // This is 48 dp in pixels. At a density of 3.0 that is 144 px on each side.
        int pad = Math.round(48 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setText(text);
        return view;
    }
}
