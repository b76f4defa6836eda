/*
 * Butter Knife binding for this package's XinFuListActivity. It assigns the title, back button,
 * TabLayout and ViewPager fields from the source view and nulls them again in unbind. Each lookup
 * is required and checked by type, so a layout without one of these ids fails as soon as the
 * binding is built.
 */
package cn.selleren.xfyj.home.xingfulvpai2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class XinFuListActivity_ViewBinding implements Unbinder {
  private XinFuListActivity target;

  @UiThread
  public XinFuListActivity_ViewBinding(XinFuListActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinFuListActivity_ViewBinding(XinFuListActivity target, View source) {
    this.target = target;

    // The order of lookups does not matter; each one stands alone and throws on its own if its
    // view is missing.
    target.toolbarContentName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbarContentName'", TextView.class);
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageButton.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinFuListActivity target = this.target;
    // Calling unbind twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarContentName = null;
    target.toolbarLeftImg = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
