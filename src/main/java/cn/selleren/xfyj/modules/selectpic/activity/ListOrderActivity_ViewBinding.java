/*
 * Binds ListOrderActivity's back button, title text and order list, held in the fields
 * mLeftButton, mTopName and recyclerView, and routes back-button taps to leftClick; unbind
 * reverses all of this. The list comes from the id lv_listorder, not from the recyclerview id used
 * by the other screens.
 */
package cn.selleren.xfyj.modules.selectpic.activity;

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

public class ListOrderActivity_ViewBinding implements Unbinder {
  private ListOrderActivity target;

  /**
   * Reference to the back button, kept so unbind can remove its listener.
   */
  private View view2131755287;

  @UiThread
  public ListOrderActivity_ViewBinding(ListOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListOrderActivity_ViewBinding(final ListOrderActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and reused as both the field and the click source; a missing toolbar_left_img
    // throws at once.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mLeftButton' and method 'leftClick'");
    target.mLeftButton = Utils.castView(view, R.id.toolbar_left_img, "field 'mLeftButton'", ImageButton.class);
    view2131755287 = view;
    // Debounced, so a burst of taps calls leftClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_listorder, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListOrderActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftButton = null;
    target.mTopName = null;
    target.recyclerView = null;

    view2131755287.setOnClickListener(null);
    view2131755287 = null;
  }
}
