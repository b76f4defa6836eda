/*
 * Connects InfoSetUpActivity's annotated views to its fields and click methods, starting from a
 * root view. The toolbar back image, the register button and the verification-code button each get
 * a debounced listener that calls leftClick, submit and sendSms in turn. unbind nulls all thirteen
 * fields, detaches those three listeners and may be called only once.
 */
package cn.selleren.xfyj.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

public class InfoSetUpActivity_ViewBinding implements Unbinder {
  private InfoSetUpActivity target;

  /**
   * Back image, kept so unbind can remove its click listener.
   */
  private View view2131755287;

  /**
   * Register button, kept so unbind can remove its click listener.
   */
  private View view2131755328;

  /**
   * Verification-code button, kept so unbind can remove its click listener.
   */
  private View view2131755402;

  @UiThread
  public InfoSetUpActivity_ViewBinding(InfoSetUpActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoSetUpActivity_ViewBinding(final InfoSetUpActivity target, View source) {
    this.target = target;

    View view;
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mRightButton'", TextView.class);
    // Found untyped first because this view is both a field and a click target; the text names
    // both in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'mTopLeftImg' and method 'leftClick'");
    target.mTopLeftImg = Utils.castView(view, R.id.toolbar_left_img, "field 'mTopLeftImg'", ImageButton.class);
    view2131755287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.setup_email, "field 'mEmail'", RelativeLayout.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.setup_nickname, "field 'mNickname'", RelativeLayout.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.setup_phone, "field 'mPhone'", RelativeLayout.class);
    target.mMineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mMineName'", EditText.class);
    target.mMineEmail = Utils.findRequiredViewAsType(source, R.id.mine_mail, "field 'mMineEmail'", EditText.class);
    target.mMinePhone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'mMinePhone'", EditText.class);
    target.mRl_verification = Utils.findRequiredViewAsType(source, R.id.rl_verification, "field 'mRl_verification'", RelativeLayout.class);
    // Same double role: it fills mRegister_btn and triggers submit.
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'mRegister_btn' and method 'submit'");
    target.mRegister_btn = Utils.castView(view, R.id.register_btn, "field 'mRegister_btn'", Button.class);
    view2131755328 = view;
    // submit takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The code button fills its field and triggers sendSms; the debouncing listener keeps a quick
    // double tap from opening two confirm dialogs.
    view = Utils.findRequiredView(source, R.id.register_verificationCode, "field 'mRegister_verificationCode' and method 'sendSms'");
    target.mRegister_verificationCode = Utils.castView(view, R.id.register_verificationCode, "field 'mRegister_verificationCode'", Button.class);
    view2131755402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
    // The code input has no click binding, so it needs no stored view.
    target.mCode_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCode_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoSetUpActivity target = this.target;
    // Throws on a second unbind because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopName = null;
    target.mRightButton = null;
    target.mTopLeftImg = null;
    target.mEmail = null;
    target.mNickname = null;
    target.mPhone = null;
    target.mMineName = null;
    target.mMineEmail = null;
    target.mMinePhone = null;
    target.mRl_verification = null;
    target.mRegister_btn = null;
    target.mRegister_verificationCode = null;
    target.mCode_et = null;

    // Listeners are removed through the stored views, since the activity's own fields were just
    // nulled.
    view2131755287.setOnClickListener(null);
    view2131755287 = null;
    view2131755328.setOnClickListener(null);
    view2131755328 = null;
    view2131755402.setOnClickListener(null);
    view2131755402 = null;
  }
}
