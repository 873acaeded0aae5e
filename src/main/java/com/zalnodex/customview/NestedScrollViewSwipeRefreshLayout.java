package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh around content whose scrolling view is not its direct child: a pull starts a
 * refresh only once the scroll view given with setScrollView is scrolled to its top.
 */
public class NestedScrollViewSwipeRefreshLayout extends SwipeRefreshLayout {

    private NestedScrollView scrollView;

    public NestedScrollViewSwipeRefreshLayout(Context context) {
        super(context);
    }

    public NestedScrollViewSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollView != null) {
            return scrollView.canScrollVertically(-1);
        }
        return super.canChildScrollUp();
    }
}
