/*
 * Fills ContentListFragment's refresh layout and list from its inflated layout and nulls both on
 * unbind. The fields are written directly, so they must stay visible here; a missing or mistyped
 * view makes the constructor throw, naming the field.
 */
package cn.selleren.xfyj.modules.xingfuyipai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class ContentListFragment_ViewBinding implements Unbinder {
  private ContentListFragment target;

  @UiThread
  public ContentListFragment_ViewBinding(ContentListFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
