package omo.albefen.sdk.internal;

import android.app.Activity;

/**
 * Reports a shown SDK screen to the analytics tracker under its class name.
 */
final class ActivityTracker {

    private ActivityTracker() {
    }

    static void track(Activity activity) {
        AnalyticsTracker.getInstance().logPage(activity.getClass().getSimpleName());
    }
}
