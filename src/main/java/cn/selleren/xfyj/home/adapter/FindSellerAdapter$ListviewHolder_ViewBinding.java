/*
 * Binds and releases the three views of a FindSellerAdapter row holder. The constructor looks up
 * each id in the row with a type check and stores it. unbind nulls every field and the target, so
 * a repeated unbind throws IllegalStateException.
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

public class FindSellerAdapter$ListviewHolder_ViewBinding implements Unbinder {
  private FindSellerAdapter.ListviewHolder target;

  @UiThread
  public FindSellerAdapter$ListviewHolder_ViewBinding(FindSellerAdapter.ListviewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with an exception naming the field, so the
    // inflated row must contain all three ids.
    target.iv_find_seller = Utils.findRequiredViewAsType(source, R.id.iv_find_seller, "field 'iv_find_seller'", ImageView.class);
    target.tv_find_seller_name = Utils.findRequiredViewAsType(source, R.id.tv_find_seller_name, "field 'tv_find_seller_name'", TextView.class);
    target.tv_find_seller_localname = Utils.findRequiredViewAsType(source, R.id.tv_find_seller_localname, "field 'tv_find_seller_localname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindSellerAdapter.ListviewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_find_seller = null;
    target.tv_find_seller_name = null;
    target.tv_find_seller_localname = null;
  }
}
