// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshBase of Chris Banes'
// Android-PullToRefresh (served only as an apklib, not as a jar). Used by the older app
// (com.dramenix). A vertical layout with a refresh indicator above the refreshable view; children
// declared in XML go into the refreshable view. Pulling down while the view is at its top, or
// setRefreshing(), refreshes: the indicator shows and the listener is told, until
// onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView indicator;
    private OnRefreshListener<T> listener;
    private boolean refreshing = false;
    private float downY = -1;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER);
        indicator.setText("\u21bb");
        indicator.setVisibility(GONE);
        super.addView(indicator, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshableView = createRefreshableView(context, attrs);
        super.addView(refreshableView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when a pull down should start a refresh (the view shows its top). */
    protected boolean isReadyForPull() {
        return refreshableView.getScrollY() == 0;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
    }

    public final void setRefreshing() {
        if (!refreshing) {
            refreshing = true;
            indicator.setVisibility(VISIBLE);
            if (listener != null) {
                post(new Runnable() {
                    public void run() {
                        listener.onRefresh(PullToRefreshBase.this);
                    }
                });
            }
        }
    }

    public final void onRefreshComplete() {
        refreshing = false;
        indicator.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = isReadyForPull() ? event.getY() : -1;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && downY >= 0
                && event.getY() - downY > 2 * indicator.getTextSize() * getResources().getDisplayMetrics().density) {
            downY = -1;
            setRefreshing();
        }
        return false;
    }
}
