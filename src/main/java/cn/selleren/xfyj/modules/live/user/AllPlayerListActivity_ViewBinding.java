/*
 * Connects AllPlayerListActivity's views to its fields and routes taps on the toolbar's left
 * button to its leftClick method; unbind later clears those fields and the listener. The
 * one-argument constructor searches the window's decor view, and the two-argument one any root it
 * is given, so the activity's layout must be set before either runs.
 */
package cn.selleren.xfyj.modules.live.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class AllPlayerListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private AllPlayerListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the left button.
   */
  private View toolbarLeftImgView;

  @UiThread
  public AllPlayerListActivity_ViewBinding(AllPlayerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPlayerListActivity_ViewBinding(final AllPlayerListActivity target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'toolbarLeftImg' and method 'leftClick'");
    target.toolbarLeftImg = Utils.castView(view, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageButton.class);
    toolbarLeftImgView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap calls
    // leftClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.toolbarContentName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbarContentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPlayerListActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.toolbarLeftImg = null;
    target.toolbarContentName = null;

    toolbarLeftImgView.setOnClickListener(null);
    toolbarLeftImgView = null;
  }
}
