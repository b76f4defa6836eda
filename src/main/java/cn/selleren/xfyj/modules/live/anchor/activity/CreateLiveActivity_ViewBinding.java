/*
 * Connects CreateLiveActivity's annotated fields to views in its layout and routes the toolbar
 * back button to leftClick. Each lookup fails at once if the id is absent or the view has the
 * wrong type, so a layout and its field must change together. unbind reverses this work and may
 * run only once.
 */
package cn.selleren.xfyj.modules.live.anchor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class CreateLiveActivity_ViewBinding implements Unbinder {
  private CreateLiveActivity target;

  /**
   * Keeps the back button so unbind can detach its click listener.
   */
  private View view2131755287;

  @UiThread
  public CreateLiveActivity_ViewBinding(CreateLiveActivity target) {
    // When no root is given, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLiveActivity_ViewBinding(final CreateLiveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'toolbarLeftImg' and method 'leftClick'");
    target.toolbarLeftImg = Utils.castView(view, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageButton.class);
    view2131755287 = view;
    // The debouncing listener guards leftClick against rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.toolbarContentName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'toolbarContentName'", TextView.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.editBrief = Utils.findRequiredViewAsType(source, R.id.edit_brief, "field 'editBrief'", EditText.class);
    target.btnStartTime = Utils.findRequiredViewAsType(source, R.id.btn_start_time, "field 'btnStartTime'", Button.class);
    target.btnEndTime = Utils.findRequiredViewAsType(source, R.id.btn_end_time, "field 'btnEndTime'", Button.class);
    target.btnLiveType = Utils.findRequiredViewAsType(source, R.id.btn_live_type, "field 'btnLiveType'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnUpLoadLogo = Utils.findRequiredViewAsType(source, R.id.btn_upload_logo, "field 'btnUpLoadLogo'", Button.class);
    target.imgPreView = Utils.findRequiredViewAsType(source, R.id.img_preview, "field 'imgPreView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLiveActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftImg = null;
    target.toolbarContentName = null;
    target.editTitle = null;
    target.editBrief = null;
    target.btnStartTime = null;
    target.btnEndTime = null;
    target.btnLiveType = null;
    target.btnSubmit = null;
    target.btnUpLoadLogo = null;
    target.imgPreView = null;

    // Detaching the listener drops its reference to the activity.
    view2131755287.setOnClickListener(null);
    view2131755287 = null;
  }
}
