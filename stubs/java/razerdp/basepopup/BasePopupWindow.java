// Stand-in for BasePopup 1.x (razerdp, not served by any registry): only the members the app calls.
package razerdp.basepopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A PopupWindow over the whole activity holding the view of onCreatePopupView(); it plays the
 * subclass's show animator on the view of initAnimaView() when shown and its exit animator before it
 * goes; a tap on getClickToDismissView() closes it.
 */
public abstract class BasePopupWindow {
    protected Activity mContext;
    protected View mPopupView;
    protected View mAnimaView;
    private final PopupWindow mPopupWindow;
    private boolean exiting;

    public BasePopupWindow(Activity context) {
        mContext = context;
        mPopupView = onCreatePopupView();
        mAnimaView = initAnimaView();
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        View dismiss = getClickToDismissView();
        if (dismiss != null) {
            dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public abstract View onCreatePopupView();

    public abstract View initAnimaView();

    protected abstract Animation initShowAnimation();

    public abstract View getClickToDismissView();

    public Animator initShowAnimator() {
        return null;
    }

    public Animator initExitAnimator() {
        return null;
    }

    /** Lays the popup over the status bar too. */
    public void setPopupWindowFullScreen(boolean fullScreen) {
        mPopupWindow.setClippingEnabled(!fullScreen);
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public View findViewById(int id) {
        return mPopupView.findViewById(id);
    }

    public View getPopupWindowView() {
        return mPopupView;
    }

    public void setViewClickListener(View.OnClickListener listener, View... views) {
        for (View v : views) {
            if (v != null) v.setOnClickListener(listener);
        }
    }

    public void showPopupWindow() {
        if (mPopupWindow.isShowing()) return;
        exiting = false;
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Animation animation = initShowAnimation();
        if (mAnimaView != null && animation != null) mAnimaView.startAnimation(animation);
        Animator animator = initShowAnimator();
        if (animator != null) animator.start();
    }

    public void dismiss() {
        if (!mPopupWindow.isShowing() || exiting) return;
        // Only an exit Animator is played here; the library also plays an exit Animation from
        // initExitAnimation(), which this stub has no hook for.
        Animator animator = initExitAnimator();
        if (animator == null) {
            mPopupWindow.dismiss();
            return;
        }
        exiting = true;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                exiting = false;
                mPopupWindow.dismiss();
            }
        });
        animator.start();
    }
}
