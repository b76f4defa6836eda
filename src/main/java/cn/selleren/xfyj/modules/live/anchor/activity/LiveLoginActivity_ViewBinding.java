/*
 * Binds the login screen's views into a LiveLoginActivity and routes its toolbar button, then
 * undoes both on unbind. Construction looks up the left toolbar image button, the mobile field,
 * the password field and the login button under the source view, assigns them to the activity's
 * fields, and forwards clicks on the toolbar button to leftClick through a debouncing listener.
 * The target and the toolbar view are kept as state so that unbind can clear the same fields and
 * detach the listener once.
 */
package cn.selleren.xfyj.modules.live.anchor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class LiveLoginActivity_ViewBinding implements Unbinder {
  private LiveLoginActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View toolbarLeftImgView;

  @UiThread
  public LiveLoginActivity_ViewBinding(LiveLoginActivity target) {
    // Without a given root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLoginActivity_ViewBinding(final LiveLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'toolbarLeftImg' and method 'leftClick'");
    target.toolbarLeftImg = Utils.castView(view, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageButton.class);
    toolbarLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.loginMobile = Utils.findRequiredViewAsType(source, R.id.login_mobile, "field 'loginMobile'", AutoCompleteTextView.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftImg = null;
    target.loginMobile = null;
    target.loginPassword = null;
    target.loginBtn = null;

    toolbarLeftImgView.setOnClickListener(null);
    toolbarLeftImgView = null;
  }
}
