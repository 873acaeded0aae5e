// Stand-in for Google Analytics for Android's GoogleAnalytics (play-services-analytics-impl is
// not served): hands out trackers. No hit is ever dispatched from this build.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }

    /** The tracker configuration resource is not read: the tracker sends nothing. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }

    public void setLocalDispatchPeriod(int seconds) {
    }

    public void reportActivityStart(Activity activity) {
    }

    public void reportActivityStop(Activity activity) {
    }
}
