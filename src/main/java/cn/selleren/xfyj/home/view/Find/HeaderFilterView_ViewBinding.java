/*
 * Binds the single fvFilter field of a HeaderFilterView to the FilterView with that id under a
 * caller-supplied root view, and nulls it again on unbind.
 */
package cn.selleren.xfyj.home.view.Find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class HeaderFilterView_ViewBinding implements Unbinder {
  private HeaderFilterView target;

  @UiThread
  public HeaderFilterView_ViewBinding(HeaderFilterView target, View source) {
    this.target = target;

    target.fvFilter = Utils.findRequiredViewAsType(source, R.id.fv_filter, "field 'fvFilter'", FilterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderFilterView target = this.target;
    // Calling unbind twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fvFilter = null;
  }
}
