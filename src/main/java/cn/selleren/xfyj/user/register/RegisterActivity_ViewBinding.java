/*
 * Binds RegisterActivity's annotated fields to views found under a given root view and wires three
 * clicks: the toolbar image to leftClick, the register button to register, and the agreement text
 * to click. The single-argument constructor uses the activity window's decor view as that root.
 * The three clicked views are kept so unbind can detach their listeners; unbind also nulls every
 * bound field and refuses a second call.
 */
package cn.selleren.xfyj.user.register;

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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each of these holds a view that got a click listener, so unbind can remove it later.
   */
  private View view2131755287;

  private View view2131755328;

  private View view2131755405;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binding against the decor view only works after the layout is set; before that, the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field or method the view serves, for the error raised when
    // a required view is missing from the layout.
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mTopLeftButton' and method 'leftClick'");
    target.mTopLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mTopLeftButton'", ImageButton.class);
    view2131755287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phoneNum_et, "field 'mPhone'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPassword'", EditText.class);
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mVerificationCode'", EditText.class);
    target.mRecommend = Utils.findRequiredViewAsType(source, R.id.recommend_et, "field 'mRecommend'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'mRegisterButton' and method 'register'");
    target.mRegisterButton = Utils.castView(view, R.id.register_btn, "field 'mRegisterButton'", Button.class);
    view2131755328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    // No listener is set on this button here; RegisterActivity.initView registers the activity
    // itself as its click listener.
    target.mGetverificationCode = Utils.findRequiredViewAsType(source, R.id.register_verificationCode, "field 'mGetverificationCode'", Button.class);
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'mAgreement' and method 'click'");
    target.mAgreement = Utils.castView(view, R.id.agreement_tv, "field 'mAgreement'", TextView.class);
    view2131755405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  /**
   * Clearing target first makes a repeated call throw instead of touching fields that are already
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopName = null;
    target.mTopLeftButton = null;
    target.mPhone = null;
    target.mPassword = null;
    target.mVerificationCode = null;
    target.mRecommend = null;
    target.mRegisterButton = null;
    target.mGetverificationCode = null;
    target.mAgreement = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131755287.setOnClickListener(null);
    view2131755287 = null;
    view2131755328.setOnClickListener(null);
    view2131755328 = null;
    view2131755405.setOnClickListener(null);
    view2131755405 = null;
  }
}
