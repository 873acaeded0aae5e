/*
 * Keeps an image view square: it measures normally, then replaces the measured height with the
 * measured width, so the height follows whatever width the parent allows.
 */
package com.zalnodex.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
	public SquareImageView(Context context)
	{
		super(context);
	}
    
	public SquareImageView(Context context, AttributeSet attrs) {
                super(context, attrs);
    }

	public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
                super(context, attrs, defStyle);
    }

	@TargetApi(21)
	public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context,attrs,defStyleAttr,defStyleRes);
	}

	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // The height from the normal pass is discarded, so a view measured 300 px wide ends up
            // 300 × 300.
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width);
    }

}
