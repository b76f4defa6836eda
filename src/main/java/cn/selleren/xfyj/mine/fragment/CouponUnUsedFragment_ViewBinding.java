/*
 * Fills the coupon fragment's three bound view fields by looking up their ids in the given root
 * view, and sets them to null again on unbind. Each lookup fails at bind time if the id is missing
 * or the view has another type.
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

public class CouponUnUsedFragment_ViewBinding implements Unbinder {
  private CouponUnUsedFragment target;

  @UiThread
  public CouponUnUsedFragment_ViewBinding(CouponUnUsedFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view cannot be found or cast.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mCouponIsEmpty = Utils.findRequiredViewAsType(source, R.id.coupon_empty, "field 'mCouponIsEmpty'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.coupon_swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponUnUsedFragment target = this.target;
    // Unbinding works once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCouponIsEmpty = null;
    target.mSwipeRefreshLayout = null;
  }
}
