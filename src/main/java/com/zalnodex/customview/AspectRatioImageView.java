package com.zalnodex.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that keeps a 16:9 frame: its height follows its width (1080 wide gives 607 high).
 * When both sides are given exactly by the parent, they are used as given. The frame can be
 * dimmed with a half-transparent black filter.
 */
public class AspectRatioImageView extends ImageView {

    private static final float ASPECT_RATIO = 9f / 16f;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(width, height);
        } else if (widthMode != MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(width, (int) (width * ASPECT_RATIO));
        } else if (heightMode != MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension((int) (height / ASPECT_RATIO), height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Darkens the image, e.g. to mark the item that is playing.
     */
    public void addBlackColorFilter() {
        setColorFilter(Color.argb(0x80, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
    }
}
