/*
 * Fills HomeFragment's views from its inflated layout: comment count, rating text and star bar,
 * address, info text, a list, and the three clickable rows btnTuWenInfo, btnMap and btnComment.
 * Unbind nulls every field so the fragment no longer holds the views, and it clears the stored
 * target so a second unbind throws.
 */
package cn.selleren.xfyj.modules.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.txtCommentCount = Utils.findRequiredViewAsType(source, R.id.txt_comment_count, "field 'txtCommentCount'", TextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", TextView.class);
    // The star bar is found under id star and cast to the third-party SimpleRatingBar, so the
    // layout must declare that widget type there.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.star, "field 'ratingBar'", SimpleRatingBar.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // These three buttons are bound as RelativeLayout rows, so swapping them for another view type
    // in the layout would need these types changed too.
    target.btnTuWenInfo = Utils.findRequiredViewAsType(source, R.id.btn_tuwen_info, "field 'btnTuWenInfo'", RelativeLayout.class);
    target.btnMap = Utils.findRequiredViewAsType(source, R.id.btn_map, "field 'btnMap'", RelativeLayout.class);
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCommentCount = null;
    target.txtRating = null;
    target.ratingBar = null;
    target.txtAddress = null;
    target.txtInfo = null;
    target.recyclerView = null;
    target.btnTuWenInfo = null;
    target.btnMap = null;
    target.btnComment = null;
  }
}
