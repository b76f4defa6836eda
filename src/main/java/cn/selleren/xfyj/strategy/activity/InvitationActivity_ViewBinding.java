/*
 * Connects InvitationActivity's view fields to views found by id under a root view, and sends
 * clicks on the toolbar's left button to leftClick. unbind undoes this by clearing the fields and
 * detaching the click listener, and a second call throws.
 */
package cn.selleren.xfyj.strategy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131755287;

  @UiThread public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the message names both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mLeftButton' and method 'leftClick'");
    target.mLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mLeftButton'", ImageButton.class);
    view2131755287 = view;
    // The debouncing listener suppresses rapid repeated clicks before calling leftClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.invitation_topbar, "field 'mTopBar'", LinearLayout.class);
    target.mInvitationWeb = Utils.findRequiredViewAsType(source, R.id.invitation_web, "field 'mInvitationWeb'", WebView.class);
    target.toLogin = Utils.findRequiredViewAsType(source, R.id.login, "field 'toLogin'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    InvitationActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftButton = null;
    target.mTopName = null;
    target.mTopBar = null;
    target.mInvitationWeb = null;
    target.toLogin = null;

    view2131755287.setOnClickListener(null);
    view2131755287 = null;
  }
}
