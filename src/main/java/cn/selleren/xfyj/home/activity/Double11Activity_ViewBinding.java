/*
 * Connects Double11Activity's annotated view fields to views found by id and sends clicks on the
 * toolbar's left button to leftClick. The one-argument constructor searches the window's decor
 * view. unbind clears every field and the listener, after which the target is gone.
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

public class Double11Activity_ViewBinding implements Unbinder {
  private Double11Activity target;

  /**
   * Holds the clicked view so unbind can remove its listener.
   */
  private View view2131755287;

  @UiThread
  public Double11Activity_ViewBinding(Double11Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Double11Activity_ViewBinding(final Double11Activity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent. The text names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mLeftButton' and method 'leftClick'");
    target.mLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mLeftButton'", ImageButton.class);
    view2131755287 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.mTopname = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopname'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.maney_content, "field 'mWebView'", WebView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", SpinnerLoader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Double11Activity target = this.target;
    // A null target marks the bindings as cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftButton = null;
    target.mTopname = null;
    target.mWebView = null;
    target.mLoading = null;

    view2131755287.setOnClickListener(null);
    view2131755287 = null;
  }
}
