/*
 * Builds a full-screen popup from the popou_eventactiviy layout and forwards taps on its rl_sub
 * row to an optional popouListener. The time, end time, place and icon views are public so the
 * caller can fill them after construction. Entry and exit run as Animator sets on the popup_anima
 * view, pairing a 250 px vertical slide shaped by OverShootInterpolator with a fade.
 */
package cn.selleren.xfyj.home.calendarview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.home.listener.popouListener;

import razerdp.basepopup.BasePopupWindow;

public class FullScreenPopup extends BasePopupWindow implements View.OnClickListener{
    public ImageView iv_icon;
    public TextView tv_time,end_time,tv_place;
    private popouListener mListener;
    public void setListener(popouListener listener) {
        mListener = listener;
    }

    public FullScreenPopup(Activity context) {
        super(context);
        // Full-screen mode is set before the child views are looked up and the click listener is
        // bound.
        setPopupWindowFullScreen(true);
        RelativeLayout rl_sub= (RelativeLayout) findViewById(R.id.rl_sub);
        tv_time=(TextView) findViewById(R.id.tv_time);
        end_time=(TextView) findViewById(R.id.end_time);
        tv_place=(TextView) findViewById(R.id.tv_place);
        iv_icon=(ImageView) findViewById(R.id.iv_icon);
        // Only rl_sub gets this listener, so onClick below only ever sees that view's id in
        // practice.
        setViewClickListener(this,rl_sub);
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is supplied, so showing relies on the Animator from initShowAnimator.
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        // 位移与透明度的属性动画组合
        AnimatorSet set = new AnimatorSet();
        // The view starts 250 px below rest and reaches 0 in 600 ms, while alpha reaches full in
        // 375 ms, before the slide ends; with factor 2, the curve at the halfway point is 1.125,
        // so translationY is 250 - 250 × 1.125 = -31.25 px, just above rest, before it settles
        // back.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0f).setDuration(600);
        transAnimator.setInterpolator(new OverShootInterpolator());
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0.4f, 1f).setDuration(375);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // 位移与透明度的属性动画组合
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0f, 250).setDuration(600);
        // Factor -6 makes the view rise before it drops: at input 0.25 the curve is about -0.27,
        // so translationY is about -66 px, and at 0.5 it is 0.125, about 31 px down. Alpha takes
        // 800 ms, so the fade ends after the 600 ms slide.
        transAnimator.setInterpolator(new OverShootInterpolator(-6f));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(800);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popou_eventactiviy);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_sub:
                // Taps made before setListener is called are ignored, not queued.
                if (mListener != null) {
                    mListener.onClickSub();
                }
                break;
            default:
                break;
        }
    }
}
