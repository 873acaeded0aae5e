/*
 * Paints a drawable strip under every visible RecyclerView child, across the parent's padded
 * width, using R.drawable.default_divider unless another drawable is given.
 */
package com.zalnodex.customview.staggergridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;

    public SimpleDividerItemDecoration(Context context) {
        this(context, R.drawable.default_divider);
    }

    public SimpleDividerItemDecoration(Context context, int drawable) {
        divider = ContextCompat.getDrawable(context, drawable);
    }


    /**
     * Runs after the items are drawn, so the strip sits on top of them. With no getItemOffsets
     * override no space is reserved; the strip starts at the child's bottom plus bottomMargin and
     * is as tall as the drawable's intrinsic height.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
