/*
 * Connects CouponCanUseFragment's list, empty view and refresh layout to views found by id, and
 * releases them on unbind.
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

public class CouponCanUseFragment_ViewBinding implements Unbinder {
  private CouponCanUseFragment target;

  @UiThread
  public CouponCanUseFragment_ViewBinding(CouponCanUseFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mCouponIsEmpty = Utils.findRequiredViewAsType(source, R.id.coupon_empty, "field 'mCouponIsEmpty'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.coupon_swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCanUseFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the old views be released from the fragment.
    target.mRecyclerView = null;
    target.mCouponIsEmpty = null;
    target.mSwipeRefreshLayout = null;
  }
}
