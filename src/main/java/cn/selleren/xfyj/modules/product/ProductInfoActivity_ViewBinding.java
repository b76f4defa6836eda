/*
 * Connects ProductInfoActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each id under source, casts it to the field's declared type and stores it
 * on target. The toolbar back button also gets a click listener that forwards to target.leftClick.
 * unbind is meant to run once: afterwards the target's fields are null and the listener is
 * removed, and the binding keeps target and the back-button view only for that step.
 */
package cn.selleren.xfyj.modules.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

import com.flyco.tablayout.CommonTabLayout;
import com.youth.banner.Banner;

public class ProductInfoActivity_ViewBinding implements Unbinder {
  private ProductInfoActivity target;

  /**
   * The toolbar back button, kept only so unbind can detach its click listener.
   */
  private View view2131755287;

  @UiThread
  public ProductInfoActivity_ViewBinding(ProductInfoActivity target) {
    // For an activity the whole window is searched, because the decor view contains every view set
    // as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInfoActivity_ViewBinding(final ProductInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // named class, and the quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.dealdetail_title = Utils.findRequiredViewAsType(source, R.id.dealdetail_title, "field 'dealdetail_title'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", LinearLayout.class);
    target.mCallPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'mCallPhone'", ImageView.class);
    target.shop_submit = Utils.findRequiredViewAsType(source, R.id.shop_submit, "field 'shop_submit'", TextView.class);
    target.btnYuyue = Utils.findRequiredViewAsType(source, R.id.btn_yuyue, "field 'btnYuyue'", TextView.class);
    // The back button needs both a field and a listener, so it is found once as a plain View, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'toolbar_left_img' and method 'leftClick'");
    target.toolbar_left_img = Utils.castView(view, R.id.toolbar_left_img, "field 'toolbar_left_img'", ImageButton.class);
    view2131755287 = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables itself, so a
    // quick double tap calls leftClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.share_btn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'share_btn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoActivity target = this.target;
    // Clearing this.target first makes a second unbind throw rather than touch fields that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.dealdetail_title = null;
    target.tv_old_price = null;
    target.tv_title = null;
    target.iv_logo = null;
    target.tv_shop_name = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mBottom = null;
    target.mCallPhone = null;
    target.shop_submit = null;
    target.btnYuyue = null;
    target.toolbar_left_img = null;
    target.share_btn = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds the activity.
    view2131755287.setOnClickListener(null);
    view2131755287 = null;
  }
}
