/*
 * Binds each annotated view field of ShootBaseInfoActivity by looking up its id under a root view,
 * and wires the two click targets to the activity's handler methods. Construction with only the
 * activity uses its window's decor view as that root. unbind reverses the work: it nulls every
 * bound field, detaches both click listeners and clears the stored target, so it can run only once
 * per binding.
 */
package cn.selleren.xfyj.modules.shootbase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

import com.flyco.tablayout.CommonTabLayout;

public class ShootBaseInfoActivity_ViewBinding implements Unbinder {
  private ShootBaseInfoActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners without looking them up
   * again.
   */
  private View callPhoneView;
  private View btnYuyueView;

  @UiThread
  public ShootBaseInfoActivity_ViewBinding(ShootBaseInfoActivity target) {
    // Delegates with the window's decor view, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShootBaseInfoActivity_ViewBinding(final ShootBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing from the layout
    // or the view is not of the given class.
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txtShopName'", TextView.class);
    target.txtCateName = Utils.findRequiredViewAsType(source, R.id.txt_cate_name, "field 'txtCateName'", TextView.class);
    target.rlSellerShow = Utils.findRequiredViewAsType(source, R.id.rl_seller_show, "field 'rlSellerShow'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Lookup and cast are done in two steps so the same view can receive both the field assignment
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onCallPhone'");
    target.callPhone = Utils.castView(view, R.id.call_phone, "field 'callPhone'", RelativeLayout.class);
    callPhoneView = view;
    // The debouncing listener ignores further taps until the first has been processed, so a quick
    // double tap calls onCallPhone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallPhone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yuyue, "field 'btnYuyue' and method 'onBtnYuYue'");
    target.btnYuyue = Utils.castView(view, R.id.btn_yuyue, "field 'btnYuyue'", TextView.class);
    btnYuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnYuYue(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShootBaseInfoActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreview = null;
    target.ivLogo = null;
    target.txtShopName = null;
    target.txtCateName = null;
    target.rlSellerShow = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.tablayout = null;
    target.appBarLayout = null;
    target.viewpager = null;
    target.callPhone = null;
    target.btnYuyue = null;

    // Removing the listeners drops their references to the captured activity.
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    btnYuyueView.setOnClickListener(null);
    btnYuyueView = null;
  }
}
