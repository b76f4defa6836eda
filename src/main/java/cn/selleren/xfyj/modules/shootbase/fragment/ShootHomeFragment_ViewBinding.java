/*
 * Fills the shootbase ShootHomeFragment's city and info text views, two clickable rows and its
 * list from the inflated layout, and nulls each on unbind. Every field is assigned directly, so it
 * must stay accessible from this class; a missing id or another view type makes the constructor
 * throw with the field named.
 */
package cn.selleren.xfyj.modules.shootbase.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class ShootHomeFragment_ViewBinding implements Unbinder {
  private ShootHomeFragment target;

  @UiThread
  public ShootHomeFragment_ViewBinding(ShootHomeFragment target, View source) {
    this.target = target;

    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txtCity'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    // Both buttons are cast to RelativeLayout, so a view of another type under these ids fails the
    // type check at bind time.
    target.btnTuWenInfo = Utils.findRequiredViewAsType(source, R.id.btn_tuwen_info, "field 'btnTuWenInfo'", RelativeLayout.class);
    target.btnMap = Utils.findRequiredViewAsType(source, R.id.btn_map, "field 'btnMap'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShootHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCity = null;
    target.txtInfo = null;
    target.btnTuWenInfo = null;
    target.btnMap = null;
    target.recyclerView = null;
  }
}
