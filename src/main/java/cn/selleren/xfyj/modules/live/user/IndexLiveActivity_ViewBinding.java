/*
 * Binds the annotated fields of IndexLiveActivity to views and wires the toolbar back button to
 * leftClick. The constructor finds each view in the source view and fails if one is missing or has
 * the wrong type. It keeps the back button so that unbind can detach its listener. unbind clears
 * the target's fields and that listener, and may run only once.
 */
package cn.selleren.xfyj.modules.live.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class IndexLiveActivity_ViewBinding implements Unbinder {
    private IndexLiveActivity target;
    private View view2131755287;

    @UiThread
    public IndexLiveActivity_ViewBinding(IndexLiveActivity target) {
        // The activity's decor view is the root searched for the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndexLiveActivity_ViewBinding(IndexLiveActivity target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
         // One lookup serves both the field and the click handler, and the message names both in
         // the error raised if the view is absent.
         view2131755287 = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'toolbarLeftImg' and method 'leftClick'");
        target.toolbarLeftImg = Utils.castView(view2131755287, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageButton.class);
        // The debouncing listener filters rapid repeated clicks before calling leftClick.
        view2131755287.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftClick(p0);
            }
        });
        target.toolbarContentName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbarContentName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexLiveActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerview = null;
        target.swiperefresh = null;
        target.toolbarLeftImg = null;
        target.toolbarContentName = null;
        // Detaching the listener drops its reference to the cleared target.
        view2131755287.setOnClickListener(null);
        view2131755287 = null;
    }
}
