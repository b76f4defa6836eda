/*
 * Binds HotSellerFragment's recyclerview field to the view with id recyclerview under the given
 * root, and clears it again in unbind; calling unbind twice throws IllegalStateException.
 */
package cn.selleren.xfyj.modules.product.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class HotSellerFragment_ViewBinding implements Unbinder {
  private HotSellerFragment target;

  /**
   * The root must be the fragment's inflated view; a missing or wrongly typed view throws here.
   */
  @UiThread
  public HotSellerFragment_ViewBinding(HotSellerFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSellerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
