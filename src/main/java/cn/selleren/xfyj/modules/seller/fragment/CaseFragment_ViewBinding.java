/*
 * Fills CaseFragment's list and pull-to-refresh fields from its inflated layout, then clears them
 * on unbind. Each view is looked up by resource id and cast to the field's type, and the lookup
 * throws an exception naming the field if the id is missing or the view has another type.
 */
package cn.selleren.xfyj.modules.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class CaseFragment_ViewBinding implements Unbinder {
  private CaseFragment target;

  @UiThread
  public CaseFragment_ViewBinding(CaseFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseFragment target = this.target;
    // A second unbind throws here, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swiperefreshlayout = null;
  }
}
