/*
 * Binds LiveDateActivity's views from a root view. The constructor finds each required view by id,
 * casts it, stores it in the activity's fields, and wires the toolbar back button to leftClick.
 * unbind nulls those fields and detaches the listener. The one-argument constructor uses the
 * window's decor view as the root. Each binding may be unbound once.
 */
package cn.selleren.xfyj.modules.live.anchor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class LiveDateActivity_ViewBinding implements Unbinder {
  private LiveDateActivity target;

  private View toolbarLeftImgView;

  @UiThread
  public LiveDateActivity_ViewBinding(LiveDateActivity target) {
    // Using the decor view as the root makes the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDateActivity_ViewBinding(final LiveDateActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method in the exception thrown when this view is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'toolbarLeftImg' and method 'leftClick'");
    target.toolbarLeftImg = Utils.castView(view, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageButton.class);
    // Kept so that unbind can detach the click listener after the target's field has been cleared.
    toolbarLeftImgView = view;
    // The debouncing listener drops a click that arrives right after one already handled, so a
    // double tap calls leftClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageButton.class);
    target.toolbarUserLogo = Utils.findRequiredViewAsType(source, R.id.toolbar_user_logo, "field 'toolbarUserLogo'", ImageView.class);
    target.toolbarContentName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbarContentName'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDateActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftImg = null;
    target.toolbarRightImg = null;
    target.toolbarUserLogo = null;
    target.toolbarContentName = null;
    target.tablayout = null;
    target.viewPager = null;

    toolbarLeftImgView.setOnClickListener(null);
    toolbarLeftImgView = null;
  }
}
