/*
 * Linear layout manager whose programmatic smooth scrolls move at a fixed speed given in
 * milliseconds per inch of screen, slower than the stock scroller.
 */
package com.zalnodex.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    private Context context;
    private static final float MILLISECONDS_PER_INCH = 300f;

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // Without a Context no scroller is built, and the call does nothing.
        if (context == null) return;

        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(context) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The direction toward the target comes from the layout manager, which knows its
                // orientation and reverse setting.
                return SmoothLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel = 300 / densityDpi. At 480 dpi that is 0.625 ms, so a
                // 1000-pixel scroll takes about 625 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
