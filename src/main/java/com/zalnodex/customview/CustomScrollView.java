package com.zalnodex.customview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Custom scrollview used to override method
 * computeScrollDeltaToGetChildRectOnScreen() to avoid jumping due to focus
 * browsable element within scrollview.
 */
public class CustomScrollView extends NestedScrollView {
  public CustomScrollView(Context context) {
    super(context);
  }

  public CustomScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Returning 0 means a focus change never scrolls to reveal the focused child. Explicit scrolling
   * still works.
   */
  @Override protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
    return 0;
  }
}
