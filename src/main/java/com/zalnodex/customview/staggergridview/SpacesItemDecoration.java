/*
 * Adds uniform spacing around RecyclerView items, with left, right and bottom gaps on every item.
 */
package com.zalnodex.customview.staggergridview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacesItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        // Only layout position 0 gets a top gap; other items rely on the bottom gap of the item
        // above them.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacing;
        }
    }
}
