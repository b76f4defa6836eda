/*
 * Extends ListView with a refresh row as header and a load-more row as footer. Both rows are built
 * in code as centered TextViews inside a FrameLayout. The list listens to its own scroll events
 * and forwards every one to the screen's listener stored by setOnScrollListener. While the user
 * scrolls with the last row showing, it calls startLoadMore. mLoadMoreEnable, mLoading and the
 * listener all gate each load, and the host must call stopLoadMore once onLoadMore has finished or
 * no further load starts.
 */
package cn.selleren.xfyj.home.view.SmoothListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with one header of its own (row 0: the refresh row, shown only while refresh is enabled)
 * and a load-more footer. More is loaded when the user scrolls to the end of the list or taps the footer,
 * once at a time until {@link #stopLoadMore()}.
 */
public class SmoothListView extends ListView implements AbsListView.OnScrollListener {
    private final TextView mRefreshView;
    private final TextView mFooterView;
    private OnScrollListener mScrollListener;
    private ISmoothListViewListener mListener;
    private boolean mLoadMoreEnable;
    /**
     * Set true by startLoadMore and cleared only by stopLoadMore.
     */
    private boolean mLoading;
    /**
     * Remembered because onScroll gets no scroll state of its own.
     */
    private int mScrollState = SCROLL_STATE_IDLE;

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshView = row(context, "刷新");
        mRefreshView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onRefresh();
            }
        });
        // The FrameLayout wrapper is what gets added, not the TextView. isSelectable false keeps
        // the row from acting as a list item, so only the TextView's own click listener reacts.
        addHeaderView((View) mRefreshView.getParent(), null, false);
        mFooterView = row(context, "加载更多");
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView((View) mFooterView.getParent(), null, false);
        // Both rows start hidden, and load-more starts off, until the host enables them.
        setRefreshEnable(false);
        setLoadMoreEnable(false);
        // super is called directly because the override below only stores the screen's listener.
        super.setOnScrollListener(this);
    }

    /**
     * Returns the TextView, whose parent is a new FrameLayout; callers reach the wrapper through
     * getParent(). The padding is 24 px, not dp.
     */
    private static TextView row(Context context, String text) {
        FrameLayout box = new FrameLayout(context);
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(android.view.Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        box.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setRefreshEnable(boolean enable) {
        mRefreshView.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
        mFooterView.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setSmoothListViewListener(ISmoothListViewListener listener) {
        mListener = listener;
    }

    public void stopLoadMore() {
        mLoading = false;
        mFooterView.setText("加载更多");
    }

    private void startLoadMore() {
        // Ignores the request when load-more is off, a load is already running, or no listener is
        // set. Because mLoading stays true until stopLoadMore, a burst of scroll events fires
        // onLoadMore only once.
        if (!mLoadMoreEnable || mLoading || mListener == null) return;
        mLoading = true;
        mFooterView.setText("正在加载…");
        mListener.onLoadMore();
    }

    /** The screen's own listener; the list keeps listening itself to see the user reach the end. */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Stores the screen's listener instead of replacing the list's own, which the constructor
        // registered with super.
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        mScrollState = scrollState;
        if (mScrollListener != null) mScrollListener.onScrollStateChanged(view, scrollState);
        // Loads only once scrolling has started. A list short enough to show the footer while at
        // rest does not load by itself, and a tap on the footer is needed.
        if (scrollState != SCROLL_STATE_IDLE && atEnd()) startLoadMore();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        // Uses the state saved by onScrollStateChanged, so layout passes while idle do not start a
        // load.
        if (mScrollState != SCROLL_STATE_IDLE && atEnd()) startLoadMore();
    }

    /** The footer is on screen below at least one data row. */
    private boolean atEnd() {
        // With one header and one footer, a count of 2 means there are no data rows, so this
        // returns false. With 5 data rows the count is 7, and the end is reached when position 6,
        // the footer, is the last one visible.
        return getCount() > getHeaderViewsCount() + getFooterViewsCount() && getLastVisiblePosition() == getCount() - 1;
    }

    public interface ISmoothListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnSmoothScrollListener extends OnScrollListener {
        void onSmoothScrolling(View view);
    }
}
