/*
 * Draws a themed divider between RecyclerView children and reserves room for it, below each item
 * in vertical mode or to the right of each item in horizontal mode. The constructor loads the
 * theme's listDivider drawable and validates the orientation. getItemOffsets opens the gap and
 * onDraw paints into it beneath the items, both switching on the same orientation field.
 */
package com.zalnodex.customview.staggergridview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration{
    /**
     * Theme attribute read in the constructor; index 0 of the TypedArray refers to this single
     * entry.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private int orientation;
    private Drawable divider;

    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray ta = context.obtainStyledAttributes(ATTRS);
        divider = ta.getDrawable(0);
        ta.recycle();
        // Going through setOrientation makes an invalid value throw from the constructor.
        setOrientation(orientation);
    }

    public void drawHorizontal(Canvas c, RecyclerView parent){
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for(int i=0;i<childCount;i++){
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            // Vertical stripe from the parent's top to bottom padding edge, starting past the
            // child's right margin; right 200, rightMargin 4 and intrinsic width 2 give bounds 204
            // to 206.
            int left = child.getRight()+params.rightMargin;
            int right = left+divider.getIntrinsicWidth();
            divider.setBounds(left,top,right,bottom);
            divider.draw(c);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Strip across the padded width, starting just past the bottom margin; bottom 100,
            // margin 8 and intrinsic height 2 give bounds 108 to 110.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int childAdapterPosition,
                               RecyclerView parent) {
        // 1 is LinearLayoutManager.VERTICAL, so any other value that passed setOrientation is
        // HORIZONTAL.
        if (1 == orientation) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (1 == orientation) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
}
