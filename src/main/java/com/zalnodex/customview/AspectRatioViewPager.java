package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height follows its width in a 16:9 ratio, so each page shows a full-width
 * 16:9 image (1080 wide gives 607 high).
 */
public class AspectRatioViewPager extends ViewPager {

    private static final float ASPECT_RATIO = 9f / 16f;

    public AspectRatioViewPager(Context context) {
        super(context);
    }

    public AspectRatioViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width * ASPECT_RATIO);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
