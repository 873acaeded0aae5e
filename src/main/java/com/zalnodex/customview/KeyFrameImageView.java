/*
 * Caps its height from the measured width before each measure pass: 9/16 of the width for video
 * layouts, 18/16 otherwise.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Image view whose maximum height follows its width, with a 16:9 frame for video layouts
 */
public class KeyFrameImageView extends AdjustableImageView {
  public KeyFrameImageView(Context context) {
    super(context);
  }

  private boolean videoLayout = false;

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int screenWidth = View.MeasureSpec.getSize(widthMeasureSpec);

    if (videoLayout) {
      // Integer division runs first, e.g. width 1080 gives 1080/16=67, then 67*9=603 instead of
      // 607.
      setMaxHeight(screenWidth / 16 * 9);
    } else {
      // Same rounding, e.g. width 1080 gives 67*18=1206.
      setMaxHeight(screenWidth / 16 * 18);
    }
    // The cap is set first so this same pass measures against it.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public void setIsVideoLayout(boolean isVideoLayout) {
    // Takes effect on the next measure; no new layout is requested here.
    videoLayout = isVideoLayout;
  }

  public KeyFrameImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public KeyFrameImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
