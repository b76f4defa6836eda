/*
 * Cycles its child views as a vertical ticker. Every 3000 ms the next child slides in from below
 * while the current one slides up and out, each move taking 500 ms. setViews replaces all children
 * and starts flipping again only if there is more than one.
 */
package cn.selleren.xfyj.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 上下滚动的资讯条: 每 3 秒从下往上换一条
 */
public class UPMarqueeView extends ViewFlipper {

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // Offsets are fractions of the view's own height: 1f starts one full height below and -1f
        // ends one height above, while X stays 0.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setViews(List<View> views) {
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        // With zero or one view there is nothing to cycle, so flipping stays stopped.
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
