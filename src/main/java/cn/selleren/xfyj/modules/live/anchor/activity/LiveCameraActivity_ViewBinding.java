/*
 * Connects LiveCameraActivity's ten annotated fields to views in its layout and clears them again
 * on unbind. Each lookup throws if its id is absent or has the wrong view type, so changing a
 * layout id or widget class requires the matching field to change too. No click handlers are
 * attached here.
 */
package cn.selleren.xfyj.modules.live.anchor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class LiveCameraActivity_ViewBinding implements Unbinder {
  private LiveCameraActivity target;

  @UiThread
  public LiveCameraActivity_ViewBinding(LiveCameraActivity target) {
    // The activity's window decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCameraActivity_ViewBinding(LiveCameraActivity target, View source) {
    this.target = target;

    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", ToggleButton.class);
    target.btnBeauty = Utils.findRequiredViewAsType(source, R.id.btn_beauty, "field 'btnBeauty'", ToggleButton.class);
    target.btnLight = Utils.findRequiredViewAsType(source, R.id.btn_light, "field 'btnLight'", ToggleButton.class);
    target.btnSound = Utils.findRequiredViewAsType(source, R.id.btn_sound, "field 'btnSound'", ToggleButton.class);
    target.btnInversionCamera = Utils.findRequiredViewAsType(source, R.id.btn_inversion_camera, "field 'btnInversionCamera'", ToggleButton.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    // Field names differ from the ids here: txtCount maps to txt_preson_number and imgCloseLive
    // maps to img_stop_live.
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_preson_number, "field 'txtCount'", TextView.class);
    target.imgUserLogo = Utils.findRequiredViewAsType(source, R.id.img_user_logo, "field 'imgUserLogo'", ImageView.class);
    target.imgCloseLive = Utils.findRequiredViewAsType(source, R.id.img_stop_live, "field 'imgCloseLive'", ImageView.class);
    target.recyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.recyclerview_message, "field 'recyclerViewMessage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCameraActivity target = this.target;
    // Guards against a second unbind; target is nulled on the first call so the activity is no
    // longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnComment = null;
    target.btnBeauty = null;
    target.btnLight = null;
    target.btnSound = null;
    target.btnInversionCamera = null;
    target.txtUserName = null;
    target.txtCount = null;
    target.imgUserLogo = null;
    target.imgCloseLive = null;
    target.recyclerViewMessage = null;
  }
}
