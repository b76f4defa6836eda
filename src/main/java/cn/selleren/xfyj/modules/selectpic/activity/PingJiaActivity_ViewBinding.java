/*
 * Binds the rating screen's toolbar, comment box, submit button and six radio buttons to the
 * activity's fields, and releases them in unbind. The constructor finds each view by ID under a
 * root view and casts it to the field's type. It also gives the back button a debounced listener
 * that calls leftClick. unbind may run once; it nulls the fields and removes that listener.
 */
package cn.selleren.xfyj.modules.selectpic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class PingJiaActivity_ViewBinding implements Unbinder {
  private PingJiaActivity target;

  /**
   * The back-button view, kept so unbind can detach its listener.
   */
  private View view2131755287;

  @UiThread
  public PingJiaActivity_ViewBinding(PingJiaActivity target) {
    // Searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingJiaActivity_ViewBinding(final PingJiaActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws IllegalStateException, with this description in the message.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'toolbarLeftImg' and method 'leftClick'");
    target.toolbarLeftImg = Utils.castView(view, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageButton.class);
    view2131755287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.toolbarContentName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbarContentName'", TextView.class);
    // Submit gets no listener here; the activity sets its own in initParams.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.radioShoot1 = Utils.findRequiredViewAsType(source, R.id.radio_shoot_1, "field 'radioShoot1'", RadioButton.class);
    target.radioShoot2 = Utils.findRequiredViewAsType(source, R.id.radio_shoot_2, "field 'radioShoot2'", RadioButton.class);
    target.radioService1 = Utils.findRequiredViewAsType(source, R.id.radio_service_1, "field 'radioService1'", RadioButton.class);
    target.radioService2 = Utils.findRequiredViewAsType(source, R.id.radio_service_2, "field 'radioService2'", RadioButton.class);
    target.radioCustume1 = Utils.findRequiredViewAsType(source, R.id.radio_custume_1, "field 'radioCustume1'", RadioButton.class);
    target.radioCustume2 = Utils.findRequiredViewAsType(source, R.id.radio_custume_2, "field 'radioCustume2'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingJiaActivity target = this.target;
    // A cleared target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftImg = null;
    target.toolbarContentName = null;
    target.editContent = null;
    target.btnSubmit = null;
    target.radioShoot1 = null;
    target.radioShoot2 = null;
    target.radioService1 = null;
    target.radioService2 = null;
    target.radioCustume1 = null;
    target.radioCustume2 = null;

    // Detaching the listener releases the handler that references the activity.
    view2131755287.setOnClickListener(null);
    view2131755287 = null;
  }
}
