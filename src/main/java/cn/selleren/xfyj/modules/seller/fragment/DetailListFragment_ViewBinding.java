/*
 * Fills DetailListFragment's refresh layout, drop-down filter menu and list from the inflated
 * layout, and nulls all three on unbind. A missing id or a view of another type makes the
 * constructor throw, naming the field in its message.
 */
package cn.selleren.xfyj.modules.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

import com.baiiu.filter.DropDownMenu;

public class DetailListFragment_ViewBinding implements Unbinder {
  private DetailListFragment target;

  @UiThread
  public DetailListFragment_ViewBinding(DetailListFragment target, View source) {
    this.target = target;

    // The ids here do not follow the field names: id_swiperefreshlayout for the refresh layout and
    // lv_fragment_finddetail for the list.
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.id_swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_fragment_finddetail, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailListFragment target = this.target;
    // Once the target is nulled, any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiperefreshlayout = null;
    target.dropDownMenu = null;
    target.recyclerView = null;
  }
}
