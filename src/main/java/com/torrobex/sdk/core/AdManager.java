package com.torrobex.sdk.core;

import android.content.Context;
import android.util.Log;

import com.torrobex.sdk.tracking.TrackEvent;

/**
 * The SDK's link to the I2W ad server. No ad server is configured for this app, so the SDK
 * serves nothing: every placement is disabled and every load fails.
 */
public class AdManager {

    static AdManager instance;

    final AdLoader loader = new AdLoader();
    String activePlacement;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public boolean isServing() {
        return false;
    }

    public boolean isPlacementDisabled(String placementId) {
        return !isServing();
    }

    /** Identifies one ad request of a placement. */
    public String getAdKey(String placementId, int index) {
        return placementId + "_" + index;
    }

    public AdLoader getAdLoader() {
        return loader;
    }

    public void activate(String placementId) {
        activePlacement = placementId;
    }

    /** Fetches the ad configuration again. */
    public void refresh() {
    }

    public void trackEvent(String campaignId, int count, String adTag, String updateTime, String position, String adKey, TrackEvent event,
            String params) {
        Log.d("I2W", event + " " + campaignId + " " + adKey);
    }
}
