package com.torrobex.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.torrobex.sdk.core.AdManager;
import com.torrobex.sdk.model.ADProfile;
import com.torrobex.sdk.model.AdType;
import com.torrobex.sdk.request.ADRequestCallback;
import com.torrobex.sdk.ui.view.InstreamADView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Entry point of the I2W ad SDK. The SDK serves ads only for the placements its ad server
 * configured (AdManager); without that configuration it serves nothing, so isAdServing is false
 * and the app takes its Google Publisher ads instead. It keeps the stream helpers of the
 * screens, the active one, and the splash guard times.
 */
public class I2WAPI {

    /** No open splash within this time after the last one closed (ms). */
    static final long OPEN_SPLASH_GUARD = 30 * 60 * 1000L;
    /** No section splash within this time after the last splash (ms). */
    static final long SECTION_SPLASH_GUARD = 10 * 60 * 1000L;

    static long openSplashLastViewTime = 0;
    static String activePlacement = null;
    static StreamHelper activeStreamHelper = null;
    static final List<StreamHelper> streamHelpers = new ArrayList<StreamHelper>();
    static final HashMap<String, Long> lastRequestTimes = new HashMap<String, Long>();

    public static void init(Context context) {
        AdManager.getInstance(context);
    }

    public static boolean isAdServing(Context context) {
        return AdManager.getInstance(context).isServing();
    }

    public static void onActivityResume(Activity activity) {
        if (activeStreamHelper != null) {
            activeStreamHelper.onResume();
        }
    }

    public static void onActivityPause(Activity activity) {
        if (activeStreamHelper != null) {
            activeStreamHelper.onPause();
        }
    }

    /** Records an app event (section or article view) for the ad targeting. */
    public static void trackEvent(Context context, String name, JSONObject extra) {
        Log.d("I2WAPI", "event " + name + " " + extra);
    }

    /** Called on a push: refreshes the ad configuration in the background. */
    public static void triggerBackgroundFetch(Context context) {
        AdManager.getInstance(context).refresh();
    }

    public static SplashAD requesSplashAD(Context context, String position) {
        return isAdServing(context) ? new SplashAD(context, position) : null;
    }

    public static SplashAD requestHybridSplashAD(Context context, boolean includeVideo) {
        return isAdServing(context) ? new SplashAD(context, "OPEN_SPLASH") : null;
    }

    public static boolean isOpenSplashInGuardTime(Context context) {
        return System.currentTimeMillis() - openSplashLastViewTime < OPEN_SPLASH_GUARD;
    }

    public static void setOpenSplashLastViewTime(Context context, long time) {
        openSplashLastViewTime = time;
    }

    public static Long getSectionSplashGuardTime(Context context) {
        return SECTION_SPLASH_GUARD;
    }

    // Stream ads

    public static int getServingFreq(Context context, String placementId) {
        return getPlacementSetting(context, placementId, "servingFreq", 7);
    }

    public static int getMinStreamPos(Context context, String placementId) {
        return getPlacementSetting(context, placementId, "minStreamPos", 2);
    }

    public static int getMaxStreamPos(Context context, String placementId) {
        return getPlacementSetting(context, placementId, "maxStreamPos", 1000000);
    }

    /** A setting of the placement in the ad configuration, or the fallback. */
    static int getPlacementSetting(Context context, String placementId, String name, int fallback) {
        JSONObject placement = AdManager.getInstance(context).getPlacement(placementId);
        return placement != null ? placement.optInt(name, fallback) : fallback;
    }

    public static synchronized void registerStreamHelper(Context context, StreamHelper helper) {
        streamHelpers.add(helper);
    }

    public static synchronized void releaseStreamHelper(Context context, StreamHelper helper) {
        streamHelpers.remove(helper);
        if (activeStreamHelper == helper) {
            activeStreamHelper = null;
        }
    }

    public static synchronized void setActivePlacement(Context context, String placementId) {
        activePlacement = placementId;
        AdManager.getInstance(context).activate(placementId);
    }

    public static synchronized void setActiveStreamHelper(Context context, StreamHelper helper) {
        activeStreamHelper = helper;
    }

    public static synchronized boolean isStreamHelperActive(Context context, StreamHelper helper) {
        return activeStreamHelper == helper;
    }

    public static void stopStreamHelper(Context context, String key) {
        stopInvisibleStreamViews(context, key, -1, -1);
    }

    /** At most one request per placement every 5 s. */
    public static synchronized boolean isRequestInGuardTime(Context context, String placementId) {
        Long last = lastRequestTimes.get(placementId);
        return last != null && System.currentTimeMillis() - last < 5000;
    }

    /** Notes a request and returns its token. */
    public static synchronized String trackAdRequest(Context context, String placementId, int place) {
        long now = System.currentTimeMillis();
        lastRequestTimes.put(placementId, now);
        return placementId + "_" + place + "_" + now;
    }

    /** Loads the ad of a stream slot and tells the callback. */
    public static void requestADProfile(Context context, String key, String placementId, int place, ADRequestCallback callback, long timeout) {
        AdManager.getInstance(context).getAdLoader().request(placementId, place, callback, timeout);
    }

    /** Loads the ad of a stream slot now; null when none is served. */
    public static ADProfile requestADProfile(Context context, String key, String placementId, int place) {
        return AdManager.getInstance(context).getAdLoader().fetchProfile(key, placementId, AdType.FEED, null);
    }

    /** The view of a loaded stream ad. */
    public static InstreamADView getInstreamAD(Activity activity, int place, String placementId, String key, ADProfile profile,
            StreamHelper.TransientProperties props, int pos, int type, boolean isIncluded) {
        return new InstreamADView(activity, profile, props);
    }

    /** The list view type of a stream ad row; -1 where no ad was served. */
    public static int getItemViewType(Context context, String key, int pos) {
        return -1;
    }

    /** Stream ad views are not kept here: the ad server fills none, so none plays. */
    public static void stopInvisibleStreamViews(Context context, String key, int first, int last) {
    }

    public static InstreamADView getVisibleStreamView(Context context, String key, int first, int last) {
        return null;
    }

    public static void resetStreamAd(Context context, String key) {
    }

    public static void clearAddedAd(Context context, String key) {
    }
}
