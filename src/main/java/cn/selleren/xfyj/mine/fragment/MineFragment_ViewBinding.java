/*
 * Copies each bound view of a MineFragment into its fields, wires the toolbar gear to setting(),
 * and undoes both in unbind. The constructor runs once per bind on the UI thread. unbind may then
 * be called once, since it clears target and throws on a second call. The gear view keeps its own
 * field because unbind still needs it to remove the click listener after the fragment's fields are
 * cleared.
 */
package cn.selleren.xfyj.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selleren.xfyj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, where null marks the binding as already cleared.
   */
  private MineFragment target;

  /**
   * Held only so unbind can detach the gear's click listener.
   */
  private View topRightImgView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // has another type, so a layout change fails here at bind time instead of showing up later as
    // a null.
    target.mMineInfoMessage = Utils.findRequiredViewAsType(source, R.id.mine_info_message, "field 'mMineInfoMessage'", RelativeLayout.class);
    target.mMineOrder = Utils.findRequiredViewAsType(source, R.id.mine_order, "field 'mMineOrder'", LinearLayout.class);
    target.mMineCollection = Utils.findRequiredViewAsType(source, R.id.mine_collection, "field 'mMineCollection'", LinearLayout.class);
    target.mMineCart = Utils.findRequiredViewAsType(source, R.id.mine_cart, "field 'mMineCart'", LinearLayout.class);
    target.mMineQuestion = Utils.findRequiredViewAsType(source, R.id.mine_question, "field 'mMineQuestion'", RelativeLayout.class);
    target.mMineShoppingCar = Utils.findRequiredViewAsType(source, R.id.mine_shopping_car, "field 'mMineShoppingCar'", RelativeLayout.class);
    target.mMineFeedback = Utils.findRequiredViewAsType(source, R.id.mine_feedback, "field 'mMineFeedback'", RelativeLayout.class);
    target.mMineCustomService = Utils.findRequiredViewAsType(source, R.id.mine_custom_service, "field 'mMineCustomService'", RelativeLayout.class);
    target.mMineJoin = Utils.findRequiredViewAsType(source, R.id.mine_join, "field 'mMineJoin'", RelativeLayout.class);
    target.mMineCoupon = Utils.findRequiredViewAsType(source, R.id.mine_coupon, "field 'mMineCoupon'", RelativeLayout.class);
    target.mMineSelect = Utils.findRequiredViewAsType(source, R.id.mine_select, "field 'mMineSelect'", RelativeLayout.class);
    target.mMineShare = Utils.findRequiredViewAsType(source, R.id.mine_share, "field 'mMineShare'", RelativeLayout.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'mUserName'", TextView.class);
    target.mMineUserInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'mMineUserInfo'", RelativeLayout.class);
    target.mMineTop = Utils.findRequiredViewAsType(source, R.id.mine_top, "field 'mMineTop'", LinearLayout.class);
    target.mLoginStatus = Utils.findRequiredViewAsType(source, R.id.user_login, "field 'mLoginStatus'", TextView.class);
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.toolbar_content_name, "field 'mTopName'", TextView.class);
    // The gear is looked up in two steps because it is both a field and the click target of
    // setting(), and the message names both uses.
    view = Utils.findRequiredView(source, R.id.toolbar_right_img, "field 'mTopRightImg' and method 'setting'");
    target.mTopRightImg = Utils.castView(view, R.id.toolbar_right_img, "field 'mTopRightImg'", ImageButton.class);
    topRightImgView = view;
    // DebouncingOnClickListener drops quick repeat taps, so a double tap does not start the
    // settings screen twice over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.mine_img, "field 'mUserIcon'", CircleImageView.class);
    target.mReferCode = Utils.findRequiredViewAsType(source, R.id.refer_code, "field 'mReferCode'", TextView.class);
    target.mine_activity = Utils.findRequiredViewAsType(source, R.id.mine_activity, "field 'mine_activity'", RelativeLayout.class);
    target.btn_supplier_pay = Utils.findRequiredViewAsType(source, R.id.btn_supplier_pay, "field 'btn_supplier_pay'", RelativeLayout.class);
    target.btn_supplier_live = Utils.findRequiredViewAsType(source, R.id.btn_supplier_live, "field 'btn_supplier_live'", RelativeLayout.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    target.tv_jingyan = Utils.findRequiredViewAsType(source, R.id.tv_jingyan, "field 'tv_jingyan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the fragment's references to the old view tree.
    target.mMineInfoMessage = null;
    target.mMineOrder = null;
    target.mMineCollection = null;
    target.mMineCart = null;
    target.mMineQuestion = null;
    target.mMineShoppingCar = null;
    target.mMineFeedback = null;
    target.mMineCustomService = null;
    target.mMineJoin = null;
    target.mMineCoupon = null;
    target.mMineSelect = null;
    target.mMineShare = null;
    target.mUserName = null;
    target.mMineUserInfo = null;
    target.mMineTop = null;
    target.mLoginStatus = null;
    target.mTopName = null;
    target.mTopRightImg = null;
    target.mUserIcon = null;
    target.mReferCode = null;
    target.mine_activity = null;
    target.btn_supplier_pay = null;
    target.btn_supplier_live = null;
    target.tv_yue = null;
    target.tv_jifen = null;
    target.tv_jingyan = null;

    // Removing the listener drops the view's reference to the anonymous class, and with it to the
    // fragment.
    topRightImgView.setOnClickListener(null);
    topRightImgView = null;
  }
}
