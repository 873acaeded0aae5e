/*
 * Holds one process-wide set of pixel trackers (page, video and event) and the analytics object
 * that creates them. It also keeps the enable flags and upload paths that are stored in
 * preferences. The flags and paths are read from PrefsManager when the single instance is built,
 * changed by the setters or serviceUpdate, and used by init when it creates the trackers. Until
 * init succeeds, the getters return null and the sending and account methods skip their work.
 */
package com.zalnodex.logging.provider;

import android.content.Context;
import android.location.Location;

import com.zalnodex.config.AppConfig;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.pixel.tracker.CustomEventPair;
import com.zalnodex.pixel.tracker.PixelTracker;
import com.zalnodex.pixel.tracker.PixelTrackerAnalytics;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;

public class PixelTrackerManager {
    public static final String TAG = PixelTrackerManager.class.getSimpleName();
    /**
     * Created lazily on the first getInstance call; the preference-backed fields below are read at
     * that moment.
     */
    private static PixelTrackerManager instance = null;

    private PixelTrackerAnalytics analytics;
    private PixelTracker pageTracker;
    private PixelTracker videoTracker;
    private PixelTracker eventTracker;

    /**
     * With no stored value, each tracker is off by default and each path falls back to its
     * AppConfig URL.
     */
    private boolean pageEnabled = PrefsManager.getBoolean("pixel_tracker_page_enable_key", false);
    private boolean videoEnabled = PrefsManager.getBoolean("pixel_tracker_video_enable_key", false);
    private boolean eventEnabled = PrefsManager.getBoolean("pixel_tracker_event_enable_key", false);
    private String pagePath = PrefsManager.getString("pixel_tracker_page_path_key", AppConfig.PIXEL_PAGE_URL);
    private String videoPath = PrefsManager.getString("pixel_tracker_video_path_key", AppConfig.PIXEL_VIDEO_URL);
    private String eventPath = PrefsManager.getString("pixel_tracker_event_path_key", AppConfig.PIXEL_EVENT_URL);

    private PixelTrackerManager() {
    }

    public static PixelTrackerManager getInstance() {
        if (instance == null) {
            instance = new PixelTrackerManager();
        }
        return instance;
    }

    public PixelTracker getEventTracker() {
        return eventTracker;
    }

    public PixelTracker getPageTracker() {
        return pageTracker;
    }

    public PixelTrackerAnalytics getPixelTrackerAnalytics() {
        return analytics;
    }

    public PixelTracker getVideoTracker() {
        return videoTracker;
    }

    /**
     * Each tracker takes the enable flag and path held at this call. Setters called afterwards
     * only store values for a later init call and do not change existing trackers. If a step
     * throws, trackers created before it stay set and later ones keep their previous values.
     * Returns this so calls can be chained.
     */
    public PixelTrackerManager init(Context context) {
        try {
            analytics = PixelTrackerAnalytics.getInstance(context);
            analytics.enableAdvertisingTracking(true);
            Utils.isDevelopmentBuild();
            analytics.setEnableDebugLogging(false);
            pageTracker = analytics.newPageTracker(context, "TW", "ADAILY", "www.daily.example", pagePath, pageEnabled);
            videoTracker = analytics.newVideoTracker(context, "TW", "ADAILY", "www.daily.example", videoPath, videoEnabled);
            eventTracker = analytics.newEventTracker(context, "TW", "ADAILY", "www.daily.example", eventPath, eventEnabled);
            LogUtil.DEBUG(TAG, "onCreate success");
        } catch (Exception e) {
            LogUtil.ERROR(TAG, e, "init");
        }
        return this;
    }

    /**
     * Updates the field and writes both values to preferences. The running event tracker is not
     * rebuilt here.
     */
    public PixelTrackerManager setEventEnable(boolean enabled, String path) {
        eventEnabled = enabled;
        eventPath = path;
        PrefsManager.putBoolean("pixel_tracker_event_enable_key", enabled);
        PrefsManager.putString("pixel_tracker_event_path_key", path);
        return this;
    }

    /**
     * Has no effect until init has created analytics, as do the two account setters below.
     */
    public void setLocation(Location location) {
        if (analytics != null) {
            analytics.setLocation(location);
        }
    }

    public void setOMOAccountId(String omoAccountId) {
        if (analytics != null) {
            analytics.getAccount().setOMOAccountId(omoAccountId);
        }
    }

    public void setOMOProfileId(String omoProfileId) {
        if (analytics != null) {
            analytics.getAccount().setOMOProfileId(omoProfileId);
        }
    }

    public PixelTrackerManager setPageEnable(boolean enabled, String path) {
        pageEnabled = enabled;
        pagePath = path;
        PrefsManager.putBoolean("pixel_tracker_page_enable_key", enabled);
        PrefsManager.putString("pixel_tracker_page_path_key", path);
        return this;
    }

    public PixelTrackerManager setVideoEnable(boolean enabled, String path) {
        videoEnabled = enabled;
        videoPath = path;
        PrefsManager.putBoolean("pixel_tracker_video_enable_key", enabled);
        PrefsManager.putString("pixel_tracker_video_path_key", path);
        return this;
    }

    /**
     * Does nothing while eventTracker is null, so events sent before a successful init are
     * dropped. Otherwise the pairs go on a new builder taken from the tracker, and then the
     * tracker sends.
     */
    public void sendEvent(ArrayList<CustomEventPair<String, String>> customEventPairs) {
        if (eventTracker != null) {
            eventTracker.newEventBuilder().setCustomEventParis(customEventPairs);
            eventTracker.send();
        }
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case; null or any other text
     * disables that tracker. A missing service block throws NullPointerException to the caller,
     * and any setter that ran before the throw has already saved its values.
     */
    public void serviceUpdate(StartUpModel startUpModel) {
        setPageEnable(Boolean.parseBoolean(startUpModel.service.pixel.enable), startUpModel.service.pixel.path);
        setVideoEnable(Boolean.parseBoolean(startUpModel.service.pixelVideo.enable), startUpModel.service.pixelVideo.path);
        setEventEnable(Boolean.parseBoolean(startUpModel.service.pixelEvent.enable), startUpModel.service.pixelEvent.path);
    }
}
