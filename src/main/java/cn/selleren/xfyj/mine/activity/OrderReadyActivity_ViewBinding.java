/*
 * Wires OrderReadyActivity's view fields to views found by id under a root view, and attaches the
 * click handlers: the left toolbar button calls leftClick and the submit order button calls
 * submitOrder. The single-argument constructor uses the activity window's decor view as the root.
 * Every lookup is required, so the layout must contain all of these ids, or binding fails at once
 * with the field name in the message. unbind clears every field and both listeners, and it may be
 * called only once.
 */
package cn.selleren.xfyj.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class OrderReadyActivity_ViewBinding implements Unbinder {
  private OrderReadyActivity target;

  /**
   * Kept so unbind can remove this button's listener after the activity field has been nulled.
   */
  private View mLeftClickView;

  /**
   * Kept for the same reason for the submit order button.
   */
  private View mSubmitOrderView;

  @UiThread
  public OrderReadyActivity_ViewBinding(OrderReadyActivity target) {
    // Delegating with the decor view lets ids anywhere in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReadyActivity_ViewBinding(final OrderReadyActivity target, View source) {
    this.target = target;

    View view;
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    // findRequiredView is used here instead of findRequiredViewAsType because the raw view is also
    // needed for the listener; castView then checks that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mLeftButton' and method 'leftClick'");
    target.mLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mLeftButton'", ImageButton.class);
    mLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.mOrderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mOrderList'", RecyclerView.class);
    target.mOrderRemarks = Utils.findRequiredViewAsType(source, R.id.order_remarks, "field 'mOrderRemarks'", EditText.class);
    target.mOrderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'mOrderPrice'", TextView.class);
    // Same pattern as the left button: one lookup serves both the btnSubmitOrder field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.btn_submit_order, "field 'btnSubmitOrder' and method 'submitOrder'");
    target.btnSubmitOrder = Utils.castView(view, R.id.btn_submit_order, "field 'btnSubmitOrder'", Button.class);
    mSubmitOrderView = view;
    // Debouncing ignores a second tap that arrives before the first is handled, so a quick double
    // tap does not call submitOrder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because submitOrder takes no parameters.
        target.submitOrder();
      }
    });
    target.mOrderUserName = Utils.findRequiredViewAsType(source, R.id.order_user_name, "field 'mOrderUserName'", EditText.class);
    target.mOrderUserPhone = Utils.findRequiredViewAsType(source, R.id.order_user_phone, "field 'mOrderUserPhone'", EditText.class);
    target.et_editprice = Utils.findRequiredViewAsType(source, R.id.et_editprice, "field 'et_editprice'", EditText.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.editTuJian = Utils.findRequiredViewAsType(source, R.id.edit_tujian, "field 'editTuJian'", EditText.class);
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", LinearLayout.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReadyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw IllegalStateException.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mTopName = null;
    target.mLeftButton = null;
    target.mOrderList = null;
    target.mOrderRemarks = null;
    target.mOrderPrice = null;
    target.btnSubmitOrder = null;
    target.mOrderUserName = null;
    target.mOrderUserPhone = null;
    target.et_editprice = null;
    target.root_view = null;
    target.btnSubmit = null;
    target.editTuJian = null;
    target.contentTitle = null;
    target.contentEdit = null;

    // The listeners are removed through the saved views, because the activity fields are already
    // null by this point.
    mLeftClickView.setOnClickListener(null);
    mLeftClickView = null;
    mSubmitOrderView.setOnClickListener(null);
    mSubmitOrderView = null;
  }
}
