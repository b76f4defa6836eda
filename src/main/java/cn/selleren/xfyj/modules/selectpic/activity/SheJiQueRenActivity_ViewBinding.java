/*
 * Connects SheJiQueRenActivity's annotated fields to views under a root view, by default the
 * activity window's decor view. It also routes toolbar back-button clicks to leftClick through a
 * debouncing listener. unbind nulls every field and removes that listener, and a second unbind
 * call throws IllegalStateException.
 */
package cn.selleren.xfyj.modules.selectpic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class SheJiQueRenActivity_ViewBinding implements Unbinder {
  private SheJiQueRenActivity target;

  /**
   * Holds the back button so unbind can detach its click listener.
   */
  private View view2131755287;

  @UiThread
  public SheJiQueRenActivity_ViewBinding(SheJiQueRenActivity target) {
    // Binding an activity searches its whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SheJiQueRenActivity_ViewBinding(final SheJiQueRenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, so every bound view must exist in
    // activity_sheji_queren.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'toolbarLeftImg' and method 'leftClick'");
    target.toolbarLeftImg = Utils.castView(view, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageButton.class);
    view2131755287 = view;
    // Debouncing drops rapid repeat taps, so a double tap does not call leftClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.toolbarContentName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbarContentName'", TextView.class);
    target.recyclerviewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerview_left, "field 'recyclerviewLeft'", RecyclerView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.txtSelectNumber = Utils.findRequiredViewAsType(source, R.id.txt_select_number, "field 'txtSelectNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheJiQueRenActivity target = this.target;
    // Clearing target first makes unbind usable once; the check turns any later call into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftImg = null;
    target.toolbarContentName = null;
    target.recyclerviewLeft = null;
    target.recyclerviewRight = null;
    target.btnSubmit = null;
    target.txtSelectNumber = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131755287.setOnClickListener(null);
    view2131755287 = null;
  }
}
