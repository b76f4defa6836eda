/*
 * Looks up MineInfoActivity's background layout, avatar and nickname, sex and address rows in a
 * view tree and stores them in its fields. It attaches debouncing click listeners: the avatar and
 * the three rows call infoSetting, and the toolbar back image calls leftClick. Each clicked view
 * is also kept in a field, so unbind can null the target's fields and detach all five listeners. A
 * second unbind throws.
 */
package cn.selleren.xfyj.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

import com.allen.library.SuperTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineInfoActivity_ViewBinding implements Unbinder {
  private MineInfoActivity target;

  private View view7f0803d6;

  private View view7f08036d;

  private View view7f08036f;

  private View view7f080370;

  private View view7f080050;

  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mBackGround = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackGround'", LinearLayout.class);
    // The same infoSetting handler is attached to the avatar and all three rows; it tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'infoSetting'");
    target.mUserIcon = Utils.castView(view, R.id.user_icon, "field 'mUserIcon'", CircleImageView.class);
    view7f0803d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.infoSetting(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nike_name, "field 'btnNikeName' and method 'infoSetting'");
    target.btnNikeName = Utils.castView(view, R.id.btn_nike_name, "field 'btnNikeName'", SuperTextView.class);
    view7f08036d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.infoSetting(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sex, "field 'btnSex' and method 'infoSetting'");
    target.btnSex = Utils.castView(view, R.id.btn_sex, "field 'btnSex'", SuperTextView.class);
    view7f08036f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.infoSetting(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'infoSetting'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", SuperTextView.class);
    view7f080370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.infoSetting(clickedView);
      }
    });
    // The back image is looked up only for its click handler; no activity field receives it, yet
    // it must still exist in the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "method 'leftClick'");
    view7f080050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.leftClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoActivity target = this.target;
    // The target is nulled first, so a repeated call fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackGround = null;
    target.mUserIcon = null;
    target.btnNikeName = null;
    target.btnSex = null;
    target.btnAddress = null;

    view7f0803d6.setOnClickListener(null);
    view7f0803d6 = null;
    view7f08036d.setOnClickListener(null);
    view7f08036d = null;
    view7f08036f.setOnClickListener(null);
    view7f08036f = null;
    view7f080370.setOnClickListener(null);
    view7f080370 = null;
    view7f080050.setOnClickListener(null);
    view7f080050 = null;
  }
}
