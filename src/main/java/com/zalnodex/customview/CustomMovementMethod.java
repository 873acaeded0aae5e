/*
 * Turns taps on clickable spans into link clicks, and leaves the cursor at the end of the text.
 * Hit testing maps each touch point to a text offset through the view's Layout, and a single
 * shared instance serves every TextView that uses it.
 */
package com.zalnodex.customview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Movement method used to handle custom clicking behavior for text
 * which displays clickable links.
 */
public class CustomMovementMethod extends LinkMovementMethod {
  private static CustomMovementMethod instance;

  public static MovementMethod getInstance() {
    // Created on first request and then reused.
    if (instance == null) {
      instance = new CustomMovementMethod();
    }
    return instance;
  }

  @Override
  public void initialize(TextView widget, Spannable text) {
    // Puts the cursor at the end of the text instead of the default position.
    Selection.setSelection(text, text.length());
  }

  @Override
  public void onTakeFocus(TextView view, Spannable text, int dir) {
    // Focus arriving from above moves the cursor to the end only while the view has no layout yet;
    // focus from any other direction always does.
    if ((dir & View.FOCUS_DOWN) != 0) {
      if (view.getLayout() == null) {
        Selection.setSelection(text, text.length());
      }
    } else {
      Selection.setSelection(text, text.length());
    }
  }

  //  Handle link click manually
  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    int action = event.getAction();
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
      int x = (int) event.getX();
      int y = (int) event.getY();

      // Turns view coordinates into layout coordinates, e.g. a touch at y=120 with top padding 20
      // and scrollY 50 maps to layout y 150.
      x -= widget.getTotalPaddingLeft();
      y -= widget.getTotalPaddingTop();

      x += widget.getScrollX();
      y += widget.getScrollY();

      Layout layout = widget.getLayout();
      int line = layout.getLineForVertical(y);
      int off = layout.getOffsetForHorizontal(line, x);

      // A zero-length range returns every clickable span that covers this offset.
      ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

      if (link.length != 0) {
        if (action == MotionEvent.ACTION_UP) {
          link[0].onClick(widget);
        } else if (action == MotionEvent.ACTION_DOWN) {
          // A press highlights the span's whole range, and the release fires its click; both
          // return true to consume the event.
          Selection.setSelection(buffer, buffer.getSpanStart(link[0]),
                  buffer.getSpanEnd(link[0]));
        }
        return true;
      }
    }

    // Touches that miss every link go to Touch for plain scrolling rather than to the
    // LinkMovementMethod handler.
    return Touch.onTouchEvent(widget, buffer, event);
  }

  @Override
  public boolean canSelectArbitrarily() {
    return true;
  }
}
