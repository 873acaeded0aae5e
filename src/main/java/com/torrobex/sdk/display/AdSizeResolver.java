package com.torrobex.sdk.display;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Ad sizes in pixels for a screen: a banner is the screen wide and 50 dp high.
 */
public class AdSizeResolver {

    public enum AdSizeType {
        BANNER_WIDTH, BANNER_HEIGHT
    }

    final DisplayMetrics metrics;

    AdSizeResolver(DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    public static AdSizeResolver createFor(Activity activity) {
        return new AdSizeResolver(activity.getResources().getDisplayMetrics());
    }

    public int getSize(AdSizeType type) {
        return type == AdSizeType.BANNER_WIDTH ? metrics.widthPixels : Math.round(50 * metrics.density);
    }
}
