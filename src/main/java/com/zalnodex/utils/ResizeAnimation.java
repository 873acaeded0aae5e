/*
 * Animates a view's layout width from a start value to an end value. setParams must be called
 * before the animation runs; otherwise both fields stay 0 and the width is set to 0.
 */
package com.zalnodex.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {
    private View view;
    private int startWidth;
    private int widthDelta;

    public ResizeAnimation(View v) {
        view = v;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The width changes linearly with interpolated time: start 100 and end 300 at 0.5 gives
        // 200 px, and requestLayout applies it.
        view.getLayoutParams().width = (int) (startWidth + widthDelta * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    public void setParams(int startWidth, int endWidth) {
        this.startWidth = startWidth;
        this.widthDelta = endWidth - startWidth;
    }

    @Override
    public void setDuration(long durationMillis) {
        super.setDuration(durationMillis);
    }
}
