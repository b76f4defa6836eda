/*
 * Wires the three views of a TripShootDetailsMoreAdapter.MoreViewHolder to the item layout and
 * clears them again. The constructor looks up each id under the given source view and casts it to
 * the field's type. unbind nulls the same fields and may run only once per binding.
 */
package cn.selleren.xfyj.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class TripShootDetailsMoreAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private TripShootDetailsMoreAdapter.MoreViewHolder target;

  @UiThread
  public TripShootDetailsMoreAdapter$MoreViewHolder_ViewBinding(
      TripShootDetailsMoreAdapter.MoreViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.id_index_gallery_item_image, "field 'mImageView'", ImageView.class);
    target.mItemTextView = Utils.findRequiredViewAsType(source, R.id.id_index_gallery_item_text, "field 'mItemTextView'", TextView.class);
    target.mMoneyText = Utils.findRequiredViewAsType(source, R.id.money_item_text, "field 'mMoneyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripShootDetailsMoreAdapter.MoreViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mItemTextView = null;
    target.mMoneyText = null;
  }
}
