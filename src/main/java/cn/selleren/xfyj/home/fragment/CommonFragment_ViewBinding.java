/*
 * Binds CommonFragment's RecyclerView field to the view with id lv_fragment, and nulls that field
 * again on unbind.
 */
package cn.selleren.xfyj.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class CommonFragment_ViewBinding implements Unbinder {
  private CommonFragment target;

  @UiThread
  public CommonFragment_ViewBinding(CommonFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such view or it is not a RecyclerView, naming the field in the
    // message.
    target.lv_fragment = Utils.findRequiredViewAsType(source, R.id.lv_fragment, "field 'lv_fragment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonFragment target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_fragment = null;
  }
}
