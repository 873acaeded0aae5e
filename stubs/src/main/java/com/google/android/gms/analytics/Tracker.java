// Stand-in for Google Analytics for Android's Tracker: keeps its settings in memory and drops
// every hit it is given (nothing is sent anywhere).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> params = new HashMap<>();

    Tracker(String trackingId) {
        params.put("&tid", trackingId);
    }

    private void set(String key, String value) {
        params.put(key, value);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void setSampleRate(double sampleRate) {
        set("&sf", Double.toString(sampleRate));
    }

    public void setSessionTimeout(long sessionTimeout) {
        set("&st", Long.toString(sessionTimeout));
    }

    public void enableExceptionReporting(boolean enable) {
        set("&exr", enable ? "1" : "0");
    }

    public void enableAdvertisingIdCollection(boolean enable) {
        set("&ate", enable ? "1" : "0");
    }

    public void enableAutoActivityTracking(boolean enable) {
        set("&aat", enable ? "1" : "0");
    }

    /** The hit is dropped: this build has no analytics endpoint. */
    public void send(Map<String, String> hit) {
    }
}
