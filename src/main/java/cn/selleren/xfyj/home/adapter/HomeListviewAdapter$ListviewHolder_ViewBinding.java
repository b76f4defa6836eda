/*
 * Fills the seven view fields of a HomeListviewAdapter.ListviewHolder from one inflated row and
 * clears them again. The constructor looks up each id in source. It requires the view to exist and
 * to be the stated ImageView or TextView class, and the quoted field name appears in the error if
 * not. unbind nulls every field so the holder no longer refers to the row's views.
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

public class HomeListviewAdapter$ListviewHolder_ViewBinding implements Unbinder {
  private HomeListviewAdapter.ListviewHolder target;

  @UiThread
  public HomeListviewAdapter$ListviewHolder_ViewBinding(HomeListviewAdapter.ListviewHolder target,
      View source) {
    // Keeps the holder so that unbind can later clear the same fields.
    this.target = target;

    target.seller_logo = Utils.findRequiredViewAsType(source, R.id.seller_logo, "field 'seller_logo'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_cate_name = Utils.findRequiredViewAsType(source, R.id.tv_cate_name, "field 'tv_cate_name'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_current_price = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tv_current_price'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListviewAdapter.ListviewHolder target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seller_logo = null;
    target.tv_shop_name = null;
    target.tv_cate_name = null;
    target.iv_pic = null;
    target.tv_title = null;
    target.tv_current_price = null;
    target.tv_old_price = null;
  }
}
