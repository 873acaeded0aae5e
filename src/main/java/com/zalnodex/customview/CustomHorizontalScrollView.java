package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.List;

/**
 * Horizontal scroll view over a row of cells that reports its scrolling: every scroll step, and
 * the moment a user's drag or fling comes to rest (checked every 100 ms after the finger lifts).
 * getCurrPosition gives the cell whose left edge is nearest the current scroll position.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public interface MyScrollViewChangeListener {
        void onScrollChanged(int l);

        void onScrollStopped();
    }

    private static final int SCROLL_CHECK_DELAY_MS = 100;

    private MyScrollViewChangeListener listener;
    private List<View> cellViews;
    private int lastCheckedScrollX;

    private final Runnable scrollStopCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollX() == lastCheckedScrollX) {
                if (listener != null) {
                    listener.onScrollStopped();
                }
            } else {
                lastCheckedScrollX = getScrollX();
                postDelayed(this, SCROLL_CHECK_DELAY_MS);
            }
        }
    };

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMyScrollViewChangeListener(MyScrollViewChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The cells, in order, that getCurrPosition chooses from.
     */
    public void setScrollViewObject(List<View> cellViews) {
        this.cellViews = cellViews;
    }

    public int getCurrPosition() {
        int position = 0;
        if (cellViews != null) {
            int scrollX = getScrollX();
            int nearest = Integer.MAX_VALUE;
            for (int i = 0; i < cellViews.size(); i++) {
                int distance = Math.abs(cellViews.get(i).getLeft() - scrollX);
                if (distance < nearest) {
                    nearest = distance;
                    position = i;
                }
            }
        }
        return position;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(l);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(scrollStopCheck);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastCheckedScrollX = getScrollX();
            removeCallbacks(scrollStopCheck);
            postDelayed(scrollStopCheck, SCROLL_CHECK_DELAY_MS);
        }
        return super.onTouchEvent(ev);
    }
}
