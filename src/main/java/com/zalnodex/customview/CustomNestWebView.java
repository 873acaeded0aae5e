/*
 * Web view that takes part in nested scrolling, so a parent such as a NestedScrollView can take
 * part of each vertical drag. Each move is offered to the parent first, the view's own share is
 * worked out next, and the rest goes back to the parent. The shifts the parent applies to the view
 * are summed in nestedOffsetY so later events can be moved to match.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.lifecycle.LifecycleObserver;

/**
 * CustomWebView for customizing gesture event of webview which is nested in a nested scrolling parent
 */
public class CustomNestWebView extends CustomWebView implements LifecycleObserver {
  public static final String TAG =
          CustomNestWebView.class.getCanonicalName();

  /**
   * Window offset from the parent, reused by both dispatch calls; index 1 is the vertical part.
   */
  private final int[] scrollOffset = new int[2];
  /**
   * Scroll the parent took during pre-scroll; index 1 is the vertical part.
   */
  private final int[] scrollConsumed = new int[2];

  /**
   * Total vertical shift of the view during the current gesture, reset on each ACTION_DOWN.
   */
  private int nestedOffsetY;

  /**
   * Last touch y, corrected for parent shifts, used to work out each move's delta.
   */
  private int lastTouchY;
  private NestedScrollingChildHelper nestedScrollHelper;

  public CustomNestWebView(Context context) {
    super(context);
    initView();
  }

  private void initView() {
    nestedScrollHelper = new NestedScrollingChildHelper(this);
    // Must run after the helper is created, since this override forwards to it.
    setNestedScrollingEnabled(true);
    setFocusable(true);
    setFocusableInTouchMode(true);
  }

  /**
   * This override and the nested-scrolling overrides below all forward to the helper, which finds
   * the parent and talks to it.
   */
  @Override
  public boolean dispatchNestedFling(
      float velocityX, float velocityY, boolean consumed) {
    return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
  }

  @Override
  public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
    return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
  }

  @Override
  public boolean dispatchNestedPreScroll(int dx,
      int dy,
      int[] consumed,
      int[] offsetInWindow) {
    return nestedScrollHelper.dispatchNestedPreScroll(dx,
        dy,
        consumed,
        offsetInWindow);
  }

  @Override
  public boolean dispatchNestedScroll(int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int[] offsetInWindow) {
    return nestedScrollHelper.dispatchNestedScroll(dxConsumed,
        dyConsumed,
        dxUnconsumed,
        dyUnconsumed,
        offsetInWindow);
  }

  @Override
  public boolean hasNestedScrollingParent() {
    return nestedScrollHelper.hasNestedScrollingParent();
  }

  @Override
  public boolean isNestedScrollingEnabled() {
    return nestedScrollHelper.isNestedScrollingEnabled();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A copy that can be shifted for the WebView without changing the caller's event.
    MotionEvent trackedEvent = MotionEvent.obtain(event);

    int actionMasked = MotionEventCompat.getActionMasked(event);

    if (actionMasked == MotionEvent.ACTION_DOWN) {
      nestedOffsetY = 0;
    }

    // Raw y is read before the offset below changes the event.
    int y = (int) event.getY();
    event.offsetLocation(0, nestedOffsetY);

    boolean handled;

    switch (actionMasked) {
      case MotionEvent.ACTION_DOWN:
        lastTouchY = y;
        startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        handled = super.onTouchEvent(event);
        break;
      case MotionEvent.ACTION_MOVE:
        // Positive dy means the finger moved up, i.e. the content should scroll down.
        int dy = lastTouchY - y;

        if (dispatchNestedPreScroll(0,
            dy,
            scrollConsumed,
            scrollOffset)) {
          // The parent took part of the drag first, so only the rest is left for this view.
          dy -= scrollConsumed[1];
          trackedEvent.offsetLocation(0, scrollOffset[1]);
          nestedOffsetY += scrollOffset[1];
        }

        lastTouchY = y - scrollOffset[1];

        int oldY = getScrollY();
        // This view can't scroll above 0, e.g. oldY=30 and dy=-50 give newScrollY 0, dyConsumed
        // -30 and dyUnconsumed -20, and that -20 is passed to the parent.
        int newScrollY = Math.max(0, oldY + dy);
        int dyConsumed = newScrollY - oldY;
        int dyUnconsumed = dy - dyConsumed;

        if (dispatchNestedScroll(0,
            dyConsumed,
            0,
            dyUnconsumed,
            scrollOffset)) {
          lastTouchY -= scrollOffset[1];
          trackedEvent.offsetLocation(0, scrollOffset[1]);
          nestedOffsetY += scrollOffset[1];
        }

        // The WebView gets the copy shifted by the parent's movement, so it doesn't read that
        // movement as a finger drag.
        handled = super.onTouchEvent(trackedEvent);
        trackedEvent.recycle();
        break;

      case MotionEvent.ACTION_POINTER_DOWN:
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // A second finger ends the nested scroll, just as a release or cancel does.
        stopNestedScroll();
        handled = super.onTouchEvent(event);
        break;
      default:
        // Other actions are reported as unhandled and never reach the WebView.
        handled = false;
    }

    return handled;
  }

  @Override
  public void setNestedScrollingEnabled(boolean enabled) {
    nestedScrollHelper.setNestedScrollingEnabled(enabled);
  }

  @Override
  public boolean startNestedScroll(int axes) {
    return nestedScrollHelper.startNestedScroll(axes);
  }

  @Override
  public void stopNestedScroll() {
    nestedScrollHelper.stopNestedScroll();
  }

  public CustomNestWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public CustomNestWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }
}
