/*
 * Binds the fragment's single RecyclerView from the given root view and clears it on unbind. The
 * source must be the fragment's inflated view. Unbind may run only once, since a second call finds
 * target null and throws.
 */
package cn.selleren.xfyj.modules.live.anchor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class FragmentLiveDate_ViewBinding implements Unbinder {
  private FragmentLiveDate target;

  @UiThread
  public FragmentLiveDate_ViewBinding(FragmentLiveDate target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLiveDate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
