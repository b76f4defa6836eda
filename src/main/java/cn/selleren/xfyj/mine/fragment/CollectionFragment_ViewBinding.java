/*
 * Wires CollectionFragment's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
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

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  @UiThread
  public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mCollectionList = Utils.findRequiredViewAsType(source, R.id.collection_list, "field 'mCollectionList'", RecyclerView.class);
    target.mCollectionIsEmpty = Utils.findRequiredViewAsType(source, R.id.collect_empty, "field 'mCollectionIsEmpty'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.mCollectionList = null;
    target.mCollectionIsEmpty = null;
    target.mSwipeRefreshLayout = null;
  }
}
