/*
 * Builds a list header that wraps a FilterView and passes each tab tap, with its position, on to
 * one listener set from outside. getView inflates the header layout, binds fvFilter, hooks up the
 * relay and adds the header to the given ListView. The listener may be set before or after
 * getView, because the relay reads the field only when a tab is tapped.
 */
package cn.selleren.xfyj.home.view.Find;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.view.HeaderViewInterface;

/** The list header holding a filter bar; its tab taps go to the listener (which opens the floating bar). */
public class HeaderFilterView extends HeaderViewInterface {
    @BindView(R.id.fv_filter)
    FilterView fvFilter;
    /**
     * Stays null until setOnFilterClickListener is called.
     */
    private OnFilterClickListener onFilterClickListener;

    public HeaderFilterView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(Object entity, ListView listView) {
        // The list is passed as parent so the header gets ListView layout params, but attachToRoot
        // is false; addHeaderView attaches it below.
        View view = mInflate.inflate(R.layout.header_filter_layout, listView, false);
        ButterKnife.bind(this, view);
        fvFilter.setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                // Taps that arrive while no listener is set are dropped.
                if (onFilterClickListener != null) onFilterClickListener.onFilterClick(position);
            }
        });
        listView.addHeaderView(view);
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }
}
