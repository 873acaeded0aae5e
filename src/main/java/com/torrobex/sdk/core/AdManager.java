package com.torrobex.sdk.core;

import android.content.Context;
import android.util.Log;

import com.torrobex.sdk.tracking.TrackEvent;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * The SDK's link to the I2W ad server ("i2w/" on the app's server, system property
 * "legacy.server.url"). Its ad configuration, fetched in the background when the SDK starts and on
 * refresh, holds the serving switch and the served placements with their stream settings
 * ("servingFreq", "minStreamPos", "maxStreamPos"). Until it has arrived nothing is served.
 */
public class AdManager {

    static final String SERVER_URL = System.getProperty("legacy.server.url", "http://localhost:8080/") + "i2w/";

    static AdManager instance;

    final AdLoader loader = new AdLoader();
    volatile JSONObject config = new JSONObject();
    String activePlacement;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
            instance.refresh();
        }
        return instance;
    }

    public boolean isServing() {
        return config.optBoolean("serving");
    }

    public boolean isPlacementDisabled(String placementId) {
        return !isServing() || getPlacement(placementId) == null;
    }

    /** The configuration of a served placement, or null. */
    public JSONObject getPlacement(String placementId) {
        JSONObject placements = config.optJSONObject("placements");
        return placements != null && placementId != null ? placements.optJSONObject(placementId) : null;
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
        new Thread() {
            @Override
            public void run() {
                try {
                    config = ask("config", 10000);
                } catch (Exception e) {
                    Log.w("I2W", "no ad configuration: " + e);
                }
            }
        }.start();
    }

    /** The ad server's answer to a path under its URL (on the calling thread). */
    static JSONObject ask(String path, long timeout) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(SERVER_URL + path).openConnection();
        conn.setConnectTimeout((int) timeout);
        conn.setReadTimeout((int) timeout);
        try (InputStream in = conn.getInputStream()) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } finally {
            conn.disconnect();
        }
    }

    public void trackEvent(String campaignId, int count, String adTag, String updateTime, String position, String adKey, TrackEvent event,
            String params) {
        Log.d("I2W", event + " " + campaignId + " " + adKey);
    }
}
