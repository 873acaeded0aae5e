package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that can refuse user swipes (setEnableFlip(false); pages still change through
 * setCurrentItem) and can take its height from its content (setEnableAutoHeight(true)): then the
 * height set with setCurrentHeight is used, or, while none is set, the tallest page.
 */
public class AutoHeightViewPager extends ViewPager {

    private boolean enableFlip = true;
    private boolean enableAutoHeight = false;
    private int currentHeight = 0;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableFlip(boolean enableFlip) {
        this.enableFlip = enableFlip;
    }

    public void setEnableAutoHeight(boolean enableAutoHeight) {
        this.enableAutoHeight = enableAutoHeight;
    }

    /**
     * Takes effect at the next layout pass.
     */
    public void setCurrentHeight(int currentHeight) {
        this.currentHeight = currentHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enableFlip && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enableFlip && super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (enableAutoHeight) {
            int height = currentHeight;
            if (height <= 0) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
            }
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
