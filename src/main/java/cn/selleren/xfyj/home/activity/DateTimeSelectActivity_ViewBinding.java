/*
 * Assigns DateTimeSelectActivity's back button, calendar, order button and title, searching the
 * window decor view or a given root. It fails when any id is missing or has the wrong type. No
 * click handling is wired here, because the activity sets its own listeners. unbind() may run once
 * and then nulls the four fields.
 */
package cn.selleren.xfyj.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.calendarview.DayPickerView;

public class DateTimeSelectActivity_ViewBinding implements Unbinder {
  private DateTimeSelectActivity target;

  @UiThread
  public DateTimeSelectActivity_ViewBinding(DateTimeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateTimeSelectActivity_ViewBinding(DateTimeSelectActivity target, View source) {
    this.target = target;

    target.toolbar_left_img = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbar_left_img'", ImageButton.class);
    target.dpv_calendar = Utils.findRequiredViewAsType(source, R.id.dpv_calendar, "field 'dpv_calendar'", DayPickerView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.toolbar_content_name = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbar_content_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateTimeSelectActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail fast instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_left_img = null;
    target.dpv_calendar = null;
    target.tv_order = null;
    target.toolbar_content_name = null;
  }
}
