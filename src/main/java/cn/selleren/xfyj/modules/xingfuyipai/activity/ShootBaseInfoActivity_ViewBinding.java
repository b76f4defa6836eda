/*
 * Connects ShootBaseInfoActivity's bound fields and click handlers to views in its layout. The
 * constructor looks up each required view by ID, casts it to the field's type, and wires the call
 * and booking views to onCallPhone and onBtnYuYue through debouncing listeners. unbind clears
 * every field and both listeners, and works only once per instance.
 */
package cn.selleren.xfyj.modules.xingfuyipai.activity;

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
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private ShootBaseInfoActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View view2131755390;

  private View view2131755391;

  @UiThread
  public ShootBaseInfoActivity_ViewBinding(ShootBaseInfoActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShootBaseInfoActivity_ViewBinding(final ShootBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type; the quoted
    // text names the field in that error.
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
    // The view is found once, then cast into the field and given the listener, so both refer to
    // the same View.
    view = Utils.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onCallPhone'");
    target.callPhone = Utils.castView(view, R.id.call_phone, "field 'callPhone'", RelativeLayout.class);
    view2131755390 = view;
    // DebouncingOnClickListener drops clicks arriving before the next main-loop pass after a
    // handled click, so a quick double tap calls onCallPhone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallPhone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yuyue, "field 'btnYuyue' and method 'onBtnYuYue'");
    target.btnYuyue = Utils.castView(view, R.id.btn_yuyue, "field 'btnYuyue'", TextView.class);
    view2131755391 = view;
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

    // Listeners are removed through the kept views because the activity's fields were nulled just
    // above.
    view2131755390.setOnClickListener(null);
    view2131755390 = null;
    view2131755391.setOnClickListener(null);
    view2131755391 = null;
  }
}
