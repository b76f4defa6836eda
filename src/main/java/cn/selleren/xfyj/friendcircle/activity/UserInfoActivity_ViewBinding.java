/*
 * Binds UserInfoActivity's view fields by id from a root view, and routes taps on the toolbar's
 * left image to its leftClick through a debouncing listener that ignores rapid repeat taps. unbind
 * clears the fields and the listener, and it may run only once.
 */
package cn.selleren.xfyj.friendcircle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

import com.allen.library.SuperTextView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view2131755287;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.btnNikeName = Utils.findRequiredViewAsType(source, R.id.btn_nike_name, "field 'btnNikeName'", SuperTextView.class);
    target.btnSex = Utils.findRequiredViewAsType(source, R.id.btn_sex, "field 'btnSex'", SuperTextView.class);
    target.btnSendMessage = Utils.findRequiredViewAsType(source, R.id.btn_send_message, "field 'btnSendMessage'", Button.class);
    target.txtTopNikeName = Utils.findRequiredViewAsType(source, R.id.txt_top_nike_name, "field 'txtTopNikeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "method 'leftClick'");
    // Kept so that unbind can remove the listener.
    view2131755287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.btnNikeName = null;
    target.btnSex = null;
    target.btnSendMessage = null;
    target.txtTopNikeName = null;

    view2131755287.setOnClickListener(null);
    view2131755287 = null;
  }
}
