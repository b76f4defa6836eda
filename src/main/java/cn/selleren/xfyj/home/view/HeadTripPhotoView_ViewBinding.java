/*
 * Butter Knife binding class for `HeadTripPhotoView`: the constructor assigns the four image
 * fields from the given layout, and `unbind` clears them again.
 */
package cn.selleren.xfyj.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class HeadTripPhotoView_ViewBinding implements Unbinder {
  private HeadTripPhotoView target;

  @UiThread
  public HeadTripPhotoView_ViewBinding(HeadTripPhotoView target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing from the layout or the view is not an
    // ImageView.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadTripPhotoView target = this.target;
    // A second `unbind` call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
  }
}
