/*
 * Connects the image and text fields of a HomeJourneyListViewHolder to their views in the row, and
 * releases them again. The constructor looks up each id in source and requires the view to exist
 * with the stated class, naming the field if it does not. unbind clears both fields and may run
 * only once.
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

public class HomeJourneyListAdapter$HomeJourneyListViewHolder_ViewBinding implements Unbinder {
  private HomeJourneyListAdapter.HomeJourneyListViewHolder target;

  @UiThread
  public HomeJourneyListAdapter$HomeJourneyListViewHolder_ViewBinding(
      HomeJourneyListAdapter.HomeJourneyListViewHolder target, View source) {
    this.target = target;

    target.mJourneyImg = Utils.findRequiredViewAsType(source, R.id.journey_item_img, "field 'mJourneyImg'", ImageView.class);
    target.mJourneyText = Utils.findRequiredViewAsType(source, R.id.journey_item_text, "field 'mJourneyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeJourneyListAdapter.HomeJourneyListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJourneyImg = null;
    target.mJourneyText = null;
  }
}
