/*
 * Fills CouponActivity's annotated view fields from a root view and routes back-button clicks to
 * the activity's leftClick. The constructor looks up each view by id and fails at once if a
 * required one is missing or has the wrong type. unbind clears those fields and the click
 * listener, and it may run only once per binding.
 */
package cn.selleren.xfyj.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

import com.flyco.tablayout.SlidingTabLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Keeps the back button so unbind can detach its listener after the activity's own field has
   * been cleared.
   */
  private View view2131755287;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.mCouponTab = Utils.findRequiredViewAsType(source, R.id.coupon_tab, "field 'mCouponTab'", SlidingTabLayout.class);
    target.mCouponPagerContent = Utils.findRequiredViewAsType(source, R.id.coupon_page_content, "field 'mCouponPagerContent'", ViewPager.class);
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    // Looked up as a plain View first because the same view serves both a field and a click
    // method; the quoted text is used in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mTopLeftButton' and method 'leftClick'");
    target.mTopLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mTopLeftButton'", ImageButton.class);
    view2131755287 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call leftClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind throws instead of failing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponTab = null;
    target.mCouponPagerContent = null;
    target.mTopName = null;
    target.mTopLeftButton = null;

    // Detaching the listener stops the button from calling back into a finished activity.
    view2131755287.setOnClickListener(null);
    view2131755287 = null;
  }
}
