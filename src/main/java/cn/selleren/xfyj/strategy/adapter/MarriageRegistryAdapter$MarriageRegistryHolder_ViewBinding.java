/*
 * Connects the four TextViews of a MarriageRegistryHolder to the views with matching ids in an
 * inflated row, and clears them again on unbind. The holder's constructor triggers this binding
 * through ButterKnife.bind, so the fields are filled before any setter on the holder uses them.
 */
package cn.selleren.xfyj.strategy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class MarriageRegistryAdapter$MarriageRegistryHolder_ViewBinding implements Unbinder {
  private MarriageRegistryAdapter.MarriageRegistryHolder target;

  @UiThread
  public MarriageRegistryAdapter$MarriageRegistryHolder_ViewBinding(MarriageRegistryAdapter.MarriageRegistryHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a TextView. The quoted field
    // name only labels that error.
    target.mMarriageTitle = Utils.findRequiredViewAsType(source, R.id.marriage_title, "field 'mMarriageTitle'", TextView.class);
    target.mMarriageTime = Utils.findRequiredViewAsType(source, R.id.marriage_time, "field 'mMarriageTime'", TextView.class);
    target.mMarriageAddress = Utils.findRequiredViewAsType(source, R.id.marriage_address, "field 'mMarriageAddress'", TextView.class);
    target.mMarriagePhone = Utils.findRequiredViewAsType(source, R.id.marriage_phone, "field 'mMarriagePhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarriageRegistryAdapter.MarriageRegistryHolder target = this.target;
    // A second unbind call throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the holder, even before its
    // fields are cleared.
    this.target = null;

    target.mMarriageTitle = null;
    target.mMarriageTime = null;
    target.mMarriageAddress = null;
    target.mMarriagePhone = null;
  }
}
