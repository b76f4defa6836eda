/*
 * Binds MineEventActivity's three view fields by id at construction and clears them in unbind().
 * With only the activity given, views are looked up in its window's decor view, so the layout must
 * already be set. The target reference is dropped on unbind, which makes unbind work only once.
 */
package cn.selleren.xfyj.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class MineEventActivity_ViewBinding implements Unbinder {
  private MineEventActivity target;

  @UiThread
  public MineEventActivity_ViewBinding(MineEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineEventActivity_ViewBinding(MineEventActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    // The quoted field name is used to describe that failure.
    target.toolbar_left_img = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbar_left_img'", ImageButton.class);
    target.toolbar_content_name = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbar_content_name'", TextView.class);
    target.lv_evevt = Utils.findRequiredViewAsType(source, R.id.lv_evevt, "field 'lv_evevt'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEventActivity target = this.target;
    // A second unbind() finds target already null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_left_img = null;
    target.toolbar_content_name = null;
    target.lv_evevt = null;
  }
}
