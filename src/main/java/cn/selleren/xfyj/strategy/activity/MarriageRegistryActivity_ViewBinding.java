/*
 * Connects MarriageRegistryActivity's list, title and left button fields to views found by id
 * under a root view, and sends left-button clicks to leftClick. unbind clears the fields and the
 * listener, and throws if it is called twice.
 */
package cn.selleren.xfyj.strategy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class MarriageRegistryActivity_ViewBinding implements Unbinder {
  private MarriageRegistryActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view2131755287;

  @UiThread public MarriageRegistryActivity_ViewBinding(MarriageRegistryActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public MarriageRegistryActivity_ViewBinding(final MarriageRegistryActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or its type is not RecyclerView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.marriage_registry_list, "field 'mListView'", RecyclerView.class);
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mTopLeftButton' and method 'leftClick'");
    target.mTopLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mTopLeftButton'", ImageButton.class);
    view2131755287 = view;
    // Debounced so rapid repeated taps call leftClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    MarriageRegistryActivity target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mTopName = null;
    target.mTopLeftButton = null;

    view2131755287.setOnClickListener(null);
    view2131755287 = null;
  }
}
