/*
 * Binds CouponWebActivity's toolbar button, title, WebView and spinner, and routes taps on the
 * button to leftClick. The constructors find the views under the window decor view or under a
 * given root. unbind() clears the fields and detaches the click listener, and it throws if called
 * a second time.
 */
package cn.selleren.xfyj.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.view.SpinnerLoader;

public class CouponWebActivity_ViewBinding implements Unbinder {
  private CouponWebActivity target;

  private View toolbarLeftImgView;

  @UiThread
  public CouponWebActivity_ViewBinding(CouponWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponWebActivity_ViewBinding(final CouponWebActivity target, View source) {
    this.target = target;

    View view;
    // The button is both a field and a click target. It is looked up once untyped, then cast for
    // the field and kept in toolbarLeftImgView so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mLeftButton' and method 'leftClick'");
    target.mLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mLeftButton'", ImageButton.class);
    toolbarLeftImgView = view;
    // DebouncingOnClickListener drops a tap that follows too closely on another, so a double tap
    // does not run leftClick's finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.maney_content, "field 'mWebView'", WebView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", SpinnerLoader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftButton = null;
    target.mTopName = null;
    target.mWebView = null;
    target.mLoading = null;

    // Detaching the listener stops the button from holding the activity through the captured
    // target.
    toolbarLeftImgView.setOnClickListener(null);
    toolbarLeftImgView = null;
  }
}
