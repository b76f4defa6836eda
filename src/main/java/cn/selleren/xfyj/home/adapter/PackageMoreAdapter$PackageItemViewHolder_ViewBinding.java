/*
 * Wires the image, name and price fields of a PackageItemViewHolder to package_item_img,
 * package_item_name and package_item_price, and releases them on unbind. Each lookup requires the
 * view to exist with the given class and names the field in its error.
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

public class PackageMoreAdapter$PackageItemViewHolder_ViewBinding implements Unbinder {
  private PackageMoreAdapter.PackageItemViewHolder target;

  @UiThread
  public PackageMoreAdapter$PackageItemViewHolder_ViewBinding(
      PackageMoreAdapter.PackageItemViewHolder target, View source) {
    this.target = target;

    target.mPackageItemImg = Utils.findRequiredViewAsType(source, R.id.package_item_img, "field 'mPackageItemImg'", ImageView.class);
    target.mPackageItemName = Utils.findRequiredViewAsType(source, R.id.package_item_name, "field 'mPackageItemName'", TextView.class);
    target.mPackageItemPrice = Utils.findRequiredViewAsType(source, R.id.package_item_price, "field 'mPackageItemPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageMoreAdapter.PackageItemViewHolder target = this.target;
    // Once unbind has run, target is null, so a repeated call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPackageItemImg = null;
    target.mPackageItemName = null;
    target.mPackageItemPrice = null;
  }
}
