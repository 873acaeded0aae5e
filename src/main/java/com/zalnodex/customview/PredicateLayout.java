package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, left to right, starting a new row when the next child does not
 * fit (like words in a line of text). Each child keeps its own size; the width of its layout
 * params is the gap after it in its row and the height the gap below its row.
 */
public class PredicateLayout extends ViewGroup {

    private int lineHeight;

    public PredicateLayout(Context context) {
        super(context);
    }

    public PredicateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        final int count = getChildCount();

        final int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        final int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        // Every row is as high as the tallest child plus its gap.
        lineHeight = 0;
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + child.getLayoutParams().height);
            }
        }

        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final int childWidth = child.getMeasuredWidth();
            if (xpos > getPaddingLeft() && xpos + childWidth > getPaddingLeft() + width) {
                xpos = getPaddingLeft();
                ypos += lineHeight;
            }
            xpos += childWidth + child.getLayoutParams().width;
        }

        int height = ypos + lineHeight + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        final int width = r - l;
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            final LayoutParams lp = child.getLayoutParams();
            if (xpos > getPaddingLeft() && xpos + childWidth > width - getPaddingRight()) {
                xpos = getPaddingLeft();
                ypos += lineHeight;
            }
            child.layout(xpos, ypos, xpos + childWidth, ypos + childHeight);
            xpos += childWidth + lp.width;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // No gaps unless the caller gives them.
        return new LayoutParams(0, 0);
    }
}
