/*
 * Assigns DetailEventActivity's seven views, from the toolbar to the booking and shop bars,
 * searching the window decor view or a given root. Each lookup fails when the id is missing or the
 * view has another type. No listeners are attached here. unbind() drops the held activity, nulls
 * the fields and throws when called twice.
 */
package cn.selleren.xfyj.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class DetailEventActivity_ViewBinding implements Unbinder {
  private DetailEventActivity target;

  @UiThread
  public DetailEventActivity_ViewBinding(DetailEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailEventActivity_ViewBinding(DetailEventActivity target, View source) {
    this.target = target;

    target.toolbar_left_img = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbar_left_img'", ImageButton.class);
    target.toolbar_content_name = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbar_content_name'", TextView.class);
    // The field mWebView is found by the id wv_de, so the field and id names differ. Renaming
    // either one must keep the pair matched.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_de, "field 'mWebView'", WebView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.subit = Utils.findRequiredViewAsType(source, R.id.subit, "field 'subit'", TextView.class);
    target.rl_book = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rl_book'", RelativeLayout.class);
    target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_left_img = null;
    target.toolbar_content_name = null;
    target.mWebView = null;
    target.tv_num = null;
    target.subit = null;
    target.rl_book = null;
    target.rl_shop = null;
  }
}
