/*
 * Binds the single image field of a ProductHodler to the ItemImage view of its row and clears it
 * on unbind. The lookup fails if that view is missing or is not an ImageView. A second unbind
 * throws because target is already null.
 */
package cn.selleren.xfyj.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class HomeProductAdapter$ProductHodler_ViewBinding implements Unbinder {
  private HomeProductAdapter.ProductHodler target;

  @UiThread
  public HomeProductAdapter$ProductHodler_ViewBinding(HomeProductAdapter.ProductHodler target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ItemImage, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProductAdapter.ProductHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
