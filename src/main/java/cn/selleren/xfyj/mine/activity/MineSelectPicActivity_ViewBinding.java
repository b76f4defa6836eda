/*
 * Connects MineSelectPicActivity's view fields to views found by id under a root view, and sends
 * clicks on the left toolbar button to leftClick. unbind reverses both. The one-argument
 * constructor uses the activity window's decor view as that root. Each lookup is required, so a
 * layout missing any of these ids fails as soon as binding starts.
 */
package cn.selleren.xfyj.mine.activity;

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

public class MineSelectPicActivity_ViewBinding implements Unbinder {
  private MineSelectPicActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity field has been cleared.
   */
  private View mLeftClickView;

  @UiThread
  public MineSelectPicActivity_ViewBinding(MineSelectPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSelectPicActivity_ViewBinding(final MineSelectPicActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched here because it is needed both for the field and for attaching the
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mLeftButton' and method 'leftClick'");
    target.mLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mLeftButton'", ImageButton.class);
    mLeftClickView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so a
    // quick double tap does not call leftClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.article_content, "field 'mWebView'", WebView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", SpinnerLoader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSelectPicActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftButton = null;
    target.mTopName = null;
    target.mWebView = null;
    target.mLoading = null;

    // Removing the listener stops a later click from calling into the released activity.
    mLeftClickView.setOnClickListener(null);
    mLeftClickView = null;
  }
}
