/*
 * Connects ForgetPasswordActivity's annotated view fields to the layout and routes the back and
 * reset buttons to leftClick and register. The constructors fill the fields and attach the
 * listeners; unbind undoes both. findRequiredView throws if an id is absent from the layout.
 */
package cn.selleren.xfyj.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept so unbind can detach the listeners it attached.
   */
  private View leftView;

  private View resetView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mTopLeftButton' and method 'leftClick'");
    target.mTopLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mTopLeftButton'", ImageButton.class);
    leftView = view;
    //使用butterknife方法
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phoneNum_et, "field 'mPhone'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPassword'", EditText.class);
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_btn, "field 'mResetButton' and method 'register'");
    target.mResetButton = Utils.castView(view, R.id.reset_btn, "field 'mResetButton'", Button.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    // Only the field is bound here; the activity attaches this button's click listener itself.
    target.mGetverificationCode = Utils.findRequiredViewAsType(source, R.id.register_verificationCode, "field 'mGetverificationCode'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopName = null;
    target.mTopLeftButton = null;
    target.mPhone = null;
    target.mPassword = null;
    target.mVerificationCode = null;
    target.mResetButton = null;
    target.mGetverificationCode = null;

    // Detaching the listeners drops their references to the activity.
    leftView.setOnClickListener(null);
    leftView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
