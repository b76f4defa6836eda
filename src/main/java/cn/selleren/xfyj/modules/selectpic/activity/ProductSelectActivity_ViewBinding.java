/*
 * Connects ProductSelectActivity's annotated fields to the views in its layout and releases them
 * again. The constructor finds each required view by id, casts it to the field's type and assigns
 * it on the activity. It also routes taps on the toolbar back button to leftClick. unbind clears
 * every field and the click listener, and can run only once per instance.
 */
package cn.selleren.xfyj.modules.selectpic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class ProductSelectActivity_ViewBinding implements Unbinder {
  private ProductSelectActivity target;

  private View toolbarLeftImgView;

  @UiThread
  public ProductSelectActivity_ViewBinding(ProductSelectActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSelectActivity_ViewBinding(final ProductSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'toolbarLeftImg' and method 'leftClick'");
    target.toolbarLeftImg = Utils.castView(view, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageButton.class);
    // Kept so unbind can detach the click listener later.
    toolbarLeftImgView = view;
    // The debouncing listener filters rapid repeated taps before calling leftClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.toolbarContentName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbarContentName'", TextView.class);
    target.recyclerviewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerview_left, "field 'recyclerviewLeft'", RecyclerView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.txtSelectNumber = Utils.findRequiredViewAsType(source, R.id.txt_select_number, "field 'txtSelectNumber'", TextView.class);
    target.txtSelectNumberMax = Utils.findRequiredViewAsType(source, R.id.txt_select_number_max, "field 'txtSelectNumberMax'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSelectActivity target = this.target;
    // Clearing target before the views makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftImg = null;
    target.toolbarContentName = null;
    target.recyclerviewLeft = null;
    target.recyclerviewRight = null;
    target.btnSubmit = null;
    target.txtSelectNumber = null;
    target.txtSelectNumberMax = null;
    target.btnAdd = null;
    target.bottomLayout = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // listener.
    toolbarLeftImgView.setOnClickListener(null);
    toolbarLeftImgView = null;
  }
}
