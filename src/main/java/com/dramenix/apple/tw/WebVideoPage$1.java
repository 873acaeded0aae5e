package com.dramenix.apple.tw;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * While landscape is forced (0), the first reading within 20 degrees of 90 or 270 sets the lock;
 * the next event switches to sensor mode (4).
 */
class WebVideoPage$1 extends OrientationEventListener {
  final WebVideoPage page;

  WebVideoPage$1(WebVideoPage page, Context context, int rate)
  {
    super(context, rate);
    this.page = page;
  }
  
  @Override
  public void onOrientationChanged(int orientation)
  {
    if (page.getRequestedOrientation() == 0) {
      if (page.landscapeLocked) {
        page.setRequestedOrientation(4);
      } else if (orientation >= 260 && orientation <= 300 || orientation >= 80 && orientation <= 100) {
        page.landscapeLocked = true;
      }
    }
  }
}
