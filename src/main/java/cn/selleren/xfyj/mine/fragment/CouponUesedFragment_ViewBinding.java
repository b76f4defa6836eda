/*
 * Finds the fragment's list, empty-state layout and swipe layout by id under the given root view
 * and stores them in its fields. unbind clears those fields and may be called once.
 */
package cn.selleren.xfyj.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class CouponUesedFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind.
   */
  private CouponUesedFragment target;

  @UiThread
  public CouponUesedFragment_ViewBinding(CouponUesedFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mCouponIsEmpty = Utils.findRequiredViewAsType(source, R.id.coupon_empty, "field 'mCouponIsEmpty'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.coupon_swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponUesedFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views of its old layout.
    target.mRecyclerView = null;
    target.mCouponIsEmpty = null;
    target.mSwipeRefreshLayout = null;
  }
}
