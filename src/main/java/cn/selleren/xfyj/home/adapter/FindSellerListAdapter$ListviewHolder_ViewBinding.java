/*
 * Binds and releases the four views of a FindSellerListAdapter row holder. The constructor finds
 * each id in the row with a type check and stores it on the holder. unbind nulls those fields and
 * the target, and a second call throws IllegalStateException.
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

public class FindSellerListAdapter$ListviewHolder_ViewBinding implements Unbinder {
  private FindSellerListAdapter.ListviewHolder target;

  @UiThread
  public FindSellerListAdapter$ListviewHolder_ViewBinding(FindSellerListAdapter.ListviewHolder target,
      View source) {
    this.target = target;

    target.iv_find_seller = Utils.findRequiredViewAsType(source, R.id.iv_find_seller, "field 'iv_find_seller'", ImageView.class);
    target.tv_find_seller_name = Utils.findRequiredViewAsType(source, R.id.tv_find_seller_name, "field 'tv_find_seller_name'", TextView.class);
    target.tv_find_seller_localname = Utils.findRequiredViewAsType(source, R.id.tv_find_seller_localname, "field 'tv_find_seller_localname'", TextView.class);
    // The row layout must contain tv_local_dis, since FindSellerListAdapter writes the distance
    // text into it on every bind.
    target.tv_local_dis = Utils.findRequiredViewAsType(source, R.id.tv_local_dis, "field 'tv_local_dis'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindSellerListAdapter.ListviewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_find_seller = null;
    target.tv_find_seller_name = null;
    target.tv_find_seller_localname = null;
    target.tv_local_dis = null;
  }
}
