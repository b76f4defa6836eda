/*
 * Connects LoginActivity's annotated view fields to the layout, attaching a debounced listener
 * only to the back button, which calls leftClick. The register link, login button and
 * forget-password link are bound as plain fields because LoginActivity sets their listeners in
 * initView. unbind clears the fields and the one listener.
 */
package cn.selleren.xfyj.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Only the back button gets a listener here, so it is the only view kept for unbind.
   */
  private View leftView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view of the activity's window is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mTopLeftButton' and method 'leftClick'");
    target.mTopLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mTopLeftButton'", ImageButton.class);
    leftView = view;
    // The debouncing listener filters rapid repeated taps before leftClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.new_register_tv, "field 'mRegister'", TextView.class);
    target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'mLoginButton'", Button.class);
    target.loginMobile = Utils.findRequiredViewAsType(source, R.id.login_mobile, "field 'loginMobile'", AutoCompleteTextView.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    target.forget_password = Utils.findRequiredViewAsType(source, R.id.forget_pw_tv, "field 'forget_password'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopName = null;
    target.mTopLeftButton = null;
    target.mRegister = null;
    target.mLoginButton = null;
    target.loginMobile = null;
    target.loginPassword = null;
    target.forget_password = null;

    // Removing the listener releases its reference to the activity.
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
