/*
 * Ties LoginChooseActivity's fields to its views and its login and register methods to the two
 * buttons, and undoes this on unbind. The constructor looks each view up under the given root; the
 * one-argument form uses the window's decor view as that root. unbind clears the activity's four
 * fields and both click listeners. The two view fields keep the buttons only so unbind can remove
 * their listeners.
 */
package cn.selleren.xfyj.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class LoginChooseActivity_ViewBinding implements Unbinder {
  private LoginChooseActivity target;

  private View view2131755302;

  private View view2131755303;

  @UiThread
  public LoginChooseActivity_ViewBinding(LoginChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginChooseActivity_ViewBinding(final LoginChooseActivity target, View source) {
    this.target = target;

    View view;
    target.mLoginWechat = Utils.findRequiredViewAsType(source, R.id.login_choose_wechat, "field 'mLoginWechat'", LinearLayout.class);
    target.mLoginQQ = Utils.findRequiredViewAsType(source, R.id.login_choose_QQ, "field 'mLoginQQ'", LinearLayout.class);
    // One lookup serves both the mLoginButton field and its click listener. findRequiredView
    // throws, naming the quoted field and method, if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginButton' and method 'login'");
    target.mLoginButton = Utils.castView(view, R.id.login_btn, "field 'mLoginButton'", Button.class);
    view2131755302 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once after
    // the first one, so a quick double tap calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'mRegisterButton' and method 'register'");
    target.mRegisterButton = Utils.castView(view, R.id.register_btn, "field 'mRegisterButton'", Button.class);
    view2131755303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginChooseActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginWechat = null;
    target.mLoginQQ = null;
    target.mLoginButton = null;
    target.mRegisterButton = null;

    view2131755302.setOnClickListener(null);
    view2131755302 = null;
    view2131755303.setOnClickListener(null);
    view2131755303 = null;
  }
}
