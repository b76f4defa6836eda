/*
 * Interpolator whose cubic curve runs from 0 to 1, with a factor (2 by default) setting how it
 * bends.
 */
package cn.selleren.xfyj.home.calendarview;

import android.view.animation.LinearInterpolator;

public class OverShootInterpolator extends LinearInterpolator {
    private float factor;

    public OverShootInterpolator() {
        this.factor = 2.0f;
    }

    public OverShootInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        input -= 1.0f;
        // With t = input - 1, input 0 gives 0 and input 1 gives 1; with factor 2, input 0.5 gives
        // 1.125.
        return (input * input * (((this.factor + 1.0f) * input) + this.factor)) + 1.0f;
    }
}
