/*
 * Connects FindActivity's annotated fields to views found by id in a source view, and routes
 * toolbar button clicks to leftClick through a debouncing listener. unbind clears those fields and
 * the click listener; calling it a second time throws IllegalStateException.
 */
package cn.selleren.xfyj.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.view.Find.FilterView;
import cn.selleren.xfyj.home.view.SmoothListView.SmoothListView;

public class FindActivity_ViewBinding implements Unbinder {
  private FindActivity target;

  /**
   * Holds the toolbar button so unbind can detach its click listener.
   */
  private View view2131755287;

  @UiThread
  public FindActivity_ViewBinding(FindActivity target) {
    // With no source given, views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindActivity_ViewBinding(final FindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field if an id is missing from the layout.
    target.smoothListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'smoothListView'", SmoothListView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'toolbar_left_img' and method 'leftClick'");
    target.toolbar_left_img = Utils.castView(view, R.id.toolbar_left_img, "field 'toolbar_left_img'", ImageView.class);
    view2131755287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.leftClick(clickedView);
      }
    });
    target.toolbar_content_name = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbar_content_name'", TextView.class);
    target.find_actionbar = Utils.findRequiredView(source, R.id.find_actionbar, "field 'find_actionbar'");
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filterview, "field 'filterView'", FilterView.class);
    target.test = Utils.findRequiredView(source, R.id.test, "field 'test'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FindActivity target = this.target;
    // The target is nulled first, which makes the next unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smoothListView = null;
    target.toolbar_left_img = null;
    target.toolbar_content_name = null;
    target.find_actionbar = null;
    target.filterView = null;
    target.test = null;

    view2131755287.setOnClickListener(null);
    view2131755287 = null;
  }
}
