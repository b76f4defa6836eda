/*
 * Binds and releases the six views of a FindHotelAdapter row holder. The constructor finds each id
 * in the row view with a type check and stores it on the holder. unbind nulls the fields and the
 * target, and throws IllegalStateException if called again.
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

public class FindHotelAdapter$ListviewHolder_ViewBinding implements Unbinder {
  private FindHotelAdapter.ListviewHolder target;

  @UiThread
  public FindHotelAdapter$ListviewHolder_ViewBinding(FindHotelAdapter.ListviewHolder target,
      View source) {
    this.target = target;

    target.iv_find_seller = Utils.findRequiredViewAsType(source, R.id.iv_find_seller, "field 'iv_find_seller'", ImageView.class);
    target.tv_find_seller_name = Utils.findRequiredViewAsType(source, R.id.tv_find_seller_name, "field 'tv_find_seller_name'", TextView.class);
    // The field named for the local name is filled from R.id.tv_taocan, matching the holder's
    // @BindView; FindHotelAdapter writes the table-capacity text into it.
    target.tv_find_seller_localname = Utils.findRequiredViewAsType(source, R.id.tv_taocan, "field 'tv_find_seller_localname'", TextView.class);
    target.local = Utils.findRequiredViewAsType(source, R.id.local, "field 'local'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_local_dis = Utils.findRequiredViewAsType(source, R.id.tv_local_dis, "field 'tv_local_dis'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindHotelAdapter.ListviewHolder target = this.target;
    // This guard makes unbind one-shot, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_find_seller = null;
    target.tv_find_seller_name = null;
    target.tv_find_seller_localname = null;
    target.local = null;
    target.tv_price = null;
    target.tv_local_dis = null;
  }
}
