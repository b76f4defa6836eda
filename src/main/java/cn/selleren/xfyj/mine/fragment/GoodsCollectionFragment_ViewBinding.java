/*
 * Fills the collection fragment's three bound view fields by looking up their ids in the given
 * root view, and sets them to null again on unbind. Each lookup fails at bind time if the id is
 * missing or the view has another type.
 */
package cn.selleren.xfyj.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class GoodsCollectionFragment_ViewBinding implements Unbinder {
  private GoodsCollectionFragment target;

  @UiThread
  public GoodsCollectionFragment_ViewBinding(GoodsCollectionFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view cannot be found or cast.
    target.mCollectionList = Utils.findRequiredViewAsType(source, R.id.collection_list, "field 'mCollectionList'", RecyclerView.class);
    target.mCollectionIsEmpty = Utils.findRequiredViewAsType(source, R.id.collect_empty, "field 'mCollectionIsEmpty'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCollectionFragment target = this.target;
    // Unbinding works once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollectionList = null;
    target.mCollectionIsEmpty = null;
    target.mSwipeRefreshLayout = null;
  }
}
