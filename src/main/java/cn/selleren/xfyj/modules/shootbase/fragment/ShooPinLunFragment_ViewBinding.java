/*
 * Fills the shootbase ShooPinLunFragment's list and refresh layout from its inflated layout, and
 * nulls both on unbind. Each lookup by resource id throws, naming the field, if the view is
 * missing or of another type.
 */
package cn.selleren.xfyj.modules.shootbase.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class ShooPinLunFragment_ViewBinding implements Unbinder {
  private ShooPinLunFragment target;

  @UiThread
  public ShooPinLunFragment_ViewBinding(ShooPinLunFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout's id is swipe_refresh_layout, while the list uses the camel-case
    // recyclerView id.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShooPinLunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
