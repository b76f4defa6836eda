/*
 * Connects HomeFragment's view fields to views found by id under a given root, and later
 * disconnects them. The constructor looks up each id with ButterKnife's Utils and stores the view
 * on the fragment; findRequiredViewAsType throws if the view is absent or of another type. unbind
 * nulls every one of those fields and the stored target, and a second unbind throws
 * IllegalStateException.
 */
package cn.selleren.xfyj.home.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.view.UPMarqueeView;

import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private HomeFragment target;

  /**
   * Runs on the UI thread; source must contain every listed id in its subtree.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error message when a lookup fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.upview1 = Utils.findRequiredViewAsType(source, R.id.upview1, "field 'upview1'", UPMarqueeView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.home_viewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'home_viewpager'", ViewPager.class);
    target.tripphoto_iv1 = Utils.findRequiredViewAsType(source, R.id.tripphoto_iv1, "field 'tripphoto_iv1'", ImageView.class);
    target.tripphoto_iv2 = Utils.findRequiredViewAsType(source, R.id.tripphoto_iv2, "field 'tripphoto_iv2'", ImageView.class);
    target.tripphoto_iv3 = Utils.findRequiredViewAsType(source, R.id.tripphoto_iv3, "field 'tripphoto_iv3'", ImageView.class);
    target.tripphoto_iv4 = Utils.findRequiredViewAsType(source, R.id.tripphoto_iv4, "field 'tripphoto_iv4'", ImageView.class);
    target.gv_channel = Utils.findRequiredViewAsType(source, R.id.gv_channel, "field 'gv_channel'", RecyclerView.class);
    target.lv_evevt = Utils.findRequiredViewAsType(source, R.id.lv_evevt, "field 'lv_evevt'", RecyclerView.class);
    // tv_lookmore comes from the rl_lookmore id and stays a plain View, with no type check, unlike
    // the other fields.
    target.tv_lookmore = Utils.findRequiredView(source, R.id.rl_lookmore, "field 'tv_lookmore'");
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    // The field name differs from its id here: scrollView is read from scroll.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarCity = Utils.findRequiredViewAsType(source, R.id.toolbar_city, "field 'toolbarCity'", TextView.class);
    target.toolbarCityContent = Utils.findRequiredViewAsType(source, R.id.toolbar_city_content, "field 'toolbarCityContent'", LinearLayout.class);
    target.toolbarCityIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_city_icon, "field 'toolbarCityIcon'", TextView.class);
    target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'toolbarSearch'", TextView.class);
    target.toolbarMessage = Utils.findRequiredViewAsType(source, R.id.toolbar_message, "field 'toolbarMessage'", ImageView.class);
    target.toolbarScan = Utils.findRequiredViewAsType(source, R.id.toolbar_scan, "field 'toolbarScan'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are nulled.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop its references to the views.
    target.banner = null;
    target.upview1 = null;
    target.tablayout = null;
    target.home_viewpager = null;
    target.tripphoto_iv1 = null;
    target.tripphoto_iv2 = null;
    target.tripphoto_iv3 = null;
    target.tripphoto_iv4 = null;
    target.gv_channel = null;
    target.lv_evevt = null;
    target.tv_lookmore = null;
    target.ll_activity = null;
    target.scrollView = null;
    target.toolbar = null;
    target.toolbarCity = null;
    target.toolbarCityContent = null;
    target.toolbarCityIcon = null;
    target.toolbarSearch = null;
    target.toolbarMessage = null;
    target.toolbarScan = null;
  }
}
