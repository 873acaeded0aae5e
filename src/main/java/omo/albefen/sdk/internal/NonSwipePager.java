/*
 * A ViewPager whose touch paging stays switched off until setPagingEnabled(true) is called.
 */
package omo.albefen.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipePager extends ViewPager {

    private boolean pagingEnabled = false;

    public NonSwipePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When paging is off, the short-circuit skips the ViewPager handler entirely, so no drag
        // is intercepted and touches go on to the child views.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
