/*
 * Butter Knife binding for TypeXingFuTaoCanListActivity. It fills the toolbar, title, back button,
 * RecyclerView and SwipeRefreshLayout fields, and routes back-button clicks to target.leftClick.
 * The back button view is also kept in toolbarLeftImgView, so unbind can remove its click listener
 * after the fields have been nulled.
 */
package cn.selleren.xfyj.home.xingfulvpai2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class TypeXingFuTaoCanListActivity_ViewBinding implements Unbinder {
  private TypeXingFuTaoCanListActivity target;

  /**
   * Kept apart from the activity's field because unbind clears that field before it needs this
   * view.
   */
  private View toolbarLeftImgView;

  @UiThread
  public TypeXingFuTaoCanListActivity_ViewBinding(TypeXingFuTaoCanListActivity target) {
    // Searches from the decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeXingFuTaoCanListActivity_ViewBinding(final TypeXingFuTaoCanListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarContentName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbarContentName'", TextView.class);
    // Found as a plain View first, so the same reference serves both the cast field and the click
    // listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'toolbarLeftImg' and method 'leftClick'");
    target.toolbarLeftImg = Utils.castView(view, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageButton.class);
    toolbarLeftImgView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until its reset runs on the
    // main thread, so a quick double tap calls leftClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeXingFuTaoCanListActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarContentName = null;
    target.toolbarLeftImg = null;
    target.recyclerView = null;
    target.swiperefreshlayout = null;

    // Removing the listener drops the anonymous class, which holds the activity through its
    // captured target.
    toolbarLeftImgView.setOnClickListener(null);
    toolbarLeftImgView = null;
  }
}
