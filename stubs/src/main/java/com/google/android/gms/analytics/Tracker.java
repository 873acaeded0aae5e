// Stand-in for Google Analytics for Android's Tracker: ignores its settings and drops every hit
// it is given (nothing is sent anywhere).
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void setScreenName(String screenName) {
    }

    public void setSampleRate(double sampleRate) {
    }

    public void setSessionTimeout(long sessionTimeout) {
    }

    public void enableExceptionReporting(boolean enable) {
    }

    public void enableAdvertisingIdCollection(boolean enable) {
    }

    public void enableAutoActivityTracking(boolean enable) {
    }

    /** The hit is dropped: this build has no analytics endpoint. */
    public void send(Map<String, String> hit) {
    }
}
