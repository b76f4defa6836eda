/*
 * Looks up each of SellerInfoActivity's nine @BindView views in a root view and assigns it to the
 * matching field; unbind nulls them again. The one-argument constructor uses the window's decor
 * view as the root, so the activity's content view must already be set. findRequiredViewAsType
 * fails with a message naming the field when an id is missing or has the wrong view type.
 */
package cn.selleren.xfyj.modules.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

import com.flyco.tablayout.CommonTabLayout;

public class SellerInfoActivity_ViewBinding implements Unbinder {
  private SellerInfoActivity target;

  @UiThread
  public SellerInfoActivity_ViewBinding(SellerInfoActivity target) {
    // Delegates with the decor view as the root, so lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerInfoActivity_ViewBinding(SellerInfoActivity target, View source) {
    this.target = target;

    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.collapsing_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.find_view_pager, "field 'viewPager'", ViewPager.class);
    target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
    target.civ_logo = Utils.findRequiredViewAsType(source, R.id.civ_logo, "field 'civ_logo'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.cate_name = Utils.findRequiredViewAsType(source, R.id.cate_name, "field 'cate_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerInfoActivity target = this.target;
    // Clearing target marks the binding as used, so a second unbind throws here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the activity, such as setTabSelectIndex touching
    // tab_layout, sees null.
    target.app_bar_layout = null;
    target.collapsing_toolbar_layout = null;
    target.toolbar = null;
    target.tab_layout = null;
    target.viewPager = null;
    target.iv_preview = null;
    target.civ_logo = null;
    target.tv_shop_name = null;
    target.cate_name = null;
  }
}
