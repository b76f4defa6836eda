/*
 * Puts the classify screen's views into ClassifyActivity's fields and later releases them. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any root it is given. Each id is looked up and assigned to its matching field. unbind()
 * reverses this: it drops the held activity first and then nulls every field it set.
 */
package cn.selleren.xfyj.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.view.Find.FilterView;
import cn.selleren.xfyj.home.view.SmoothListView.SmoothListView;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different type, so the layout
    // must contain all five views.
    target.classitf_listView = Utils.findRequiredViewAsType(source, R.id.classitf_listView, "field 'classitf_listView'", SmoothListView.class);
    target.toolbar_left_img = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbar_left_img'", ImageButton.class);
    target.toolbar_content_name = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbar_content_name'", TextView.class);
    target.filterview = Utils.findRequiredViewAsType(source, R.id.filterview, "field 'filterview'", FilterView.class);
    // find_actionbar is kept as a plain View, so no type check is done for it.
    target.find_actionbar = Utils.findRequiredView(source, R.id.find_actionbar, "field 'find_actionbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classitf_listView = null;
    target.toolbar_left_img = null;
    target.toolbar_content_name = null;
    target.filterview = null;
    target.find_actionbar = null;
  }
}
