/*
 * Fills the shootbase ShootAnLiFragment's single list field from its inflated layout by resource
 * id and nulls it on unbind; a missing or wrongly typed view makes binding throw.
 */
package cn.selleren.xfyj.modules.shootbase.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class ShootAnLiFragment_ViewBinding implements Unbinder {
  private ShootAnLiFragment target;

  @UiThread
  public ShootAnLiFragment_ViewBinding(ShootAnLiFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShootAnLiFragment target = this.target;
    // Repeated unbind calls throw here once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
