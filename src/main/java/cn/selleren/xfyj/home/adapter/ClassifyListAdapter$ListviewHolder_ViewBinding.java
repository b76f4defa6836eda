/*
 * Binds and releases the five views of a ClassifyListAdapter row holder. The constructor looks up
 * each id in the row view, checks its type and stores it on the holder. unbind nulls those fields
 * and clears the target, so a second unbind throws IllegalStateException.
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

public class ClassifyListAdapter$ListviewHolder_ViewBinding implements Unbinder {
  private ClassifyListAdapter.ListviewHolder target;

  @UiThread
  public ClassifyListAdapter$ListviewHolder_ViewBinding(ClassifyListAdapter.ListviewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming the field.
    target.iv_fragmentcase = Utils.findRequiredViewAsType(source, R.id.iv_fragmentcase, "field 'iv_fragmentcase'", ImageView.class);
    target.tv_fragmentcase_title = Utils.findRequiredViewAsType(source, R.id.iv_fragmentcase_title, "field 'tv_fragmentcase_title'", TextView.class);
    target.tv_shopp_name = Utils.findRequiredViewAsType(source, R.id.tv_shopp_name, "field 'tv_shopp_name'", TextView.class);
    target.current_price = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'current_price'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyListAdapter.ListviewHolder target = this.target;
    // The target is copied to a local before it is cleared, so the holder's fields can still be
    // nulled after the binding drops its reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_fragmentcase = null;
    target.tv_fragmentcase_title = null;
    target.tv_shopp_name = null;
    target.current_price = null;
    target.tv_old_price = null;
  }
}
