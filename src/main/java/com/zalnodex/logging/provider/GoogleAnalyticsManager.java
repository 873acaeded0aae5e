/*
 * Sets up two Google Analytics trackers, a sampled default one and an unsampled subscription one,
 * and routes app events to Google Tag Manager and Firebase. The constructor fills static fields,
 * so tracker(), analytics() and the tracking helpers depend on it having run once. Each helper
 * builds a category, an action and a label, mostly a brand-suffixed category and a menu path
 * label, and passes them to sendEvent. sendEvent sends to Tag Manager only while isEnable is set,
 * but always hands the event to FirebaseManager, whose own flag decides there. serviceUpdate
 * stores new settings from the startup response.
 */
package com.zalnodex.logging.provider;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.zalnodex.config.Constants;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.GoogleTagManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.utils.PrefsManager;

public class GoogleAnalyticsManager {
    private static GoogleAnalytics googleAnalytics;
    private static Tracker defaultTracker;
    private static Tracker subscriptionTracker;

    public static String TRACKER_ID = "UA-XXXXXXXX-1";
    public static String TRACKER_ID_FOR_SUBSCRIPTION = "UA-XXXXXXXX-2";

    public GoogleAnalyticsManager(Application application) {
        // Stored flags default to enabled with full sampling when no startup response has been
        // saved yet.
        isEnable = PrefsManager.getBoolean("ga_enable_key", true);

        boolean enableSampling = PrefsManager.getBoolean("ga_enable_sampling_key", true);
        double sampleRate = PrefsManager.getFloat("ga_sample_rate_key", 1.0f);

        googleAnalytics = GoogleAnalytics.getInstance(application);
        // Batched hits are dispatched every 1800 seconds, that is every 30 minutes.
        googleAnalytics.setLocalDispatchPeriod(1800);

        defaultTracker = googleAnalytics.newTracker(TRACKER_ID);

        // sampling applies only to the default tracker
        if (enableSampling) {
            defaultTracker.setSampleRate(sampleRate);
        }

        defaultTracker.enableExceptionReporting(true);
        defaultTracker.enableAdvertisingIdCollection(true);
        defaultTracker.enableAutoActivityTracking(false);
        // Sessions end after 5 minutes (300 seconds) in the background.
        defaultTracker.setSessionTimeout(5 * 60);

        subscriptionTracker = googleAnalytics.newTracker(TRACKER_ID_FOR_SUBSCRIPTION);

        // sampling rate always 100% for subscription tracker
        subscriptionTracker.setSampleRate(100);
        subscriptionTracker.enableExceptionReporting(true);
        // Unlike the default tracker, the subscription tracker collects no advertising id.
        subscriptionTracker.enableAdvertisingIdCollection(false);
        subscriptionTracker.enableAutoActivityTracking(false);
        subscriptionTracker.setSessionTimeout(5 * 60);
    }

    /**
     * Read from preferences only in the constructor; serviceUpdate stores a new value without
     * changing this field.
     */
    public static boolean isEnable = true;

    /**
     * Firebase gets the event even when Google Analytics is disabled here, because
     * FirebaseManager.trackerEvent checks its own flag.
     */
    private static void sendEvent(String category, String action, String label) {
        if (isEnable) {
            GoogleTagManager.trackerEvent(category, action, label);
            if (Constants.KEEP_LOG) {
                Log.v("GAEvent", category + " " + action + " " + label);
            }
        }
        FirebaseManager.trackerEvent(category, action, label);
    }

    /**
     * Payment funnel steps go to Tag Manager only, with no Firebase copy.
     */
    private static void sendPayEvent(int step, String option, String category, String action, String label) {
        if (isEnable) {
            GoogleTagManager.trackerPayEvent(step, option, category, action, label);
        }
    }


    /**
     * Get the GoogleAnalytics reference.
     *
     * @return GoogleAnalytics instance
     */
    public static GoogleAnalytics analytics() {
        return googleAnalytics;
    }

    /**
     * Get the Tracker reference.
     *
     * @return Tracker instance
     */
    public static Tracker tracker() {
        return defaultTracker;
    }

    public static Tracker trackerForSubscription() {
        return subscriptionTracker;
    }

    /**
     * Works like FirebaseManager.getLabel but without the brand prefix: parent "News" and menu
     * "Tech" give "News|Tech", and a top-level menu gives just its name.
     */
    public static String getLabel(SideMenuModel menuModel, LoggingCentralTracker.LogTrackerInfo trackerInfo) {
        SideMenuModel primaryMenu = menuModel;
        SideMenuModel secondaryMenu = null;
        SideMenuManager menuManager = SideMenuManager.getInstance();
        SideMenuModel res = menuManager.findMenuParent(menuModel.getMenuId());
        if (res != null) {
            primaryMenu = res;
            secondaryMenu = menuModel;
        }
        String label = "";
        label += primaryMenu.getDisplayName();
        if (secondaryMenu != null) {
            label += "|" + secondaryMenu.getDisplayName();
        }
        return label;
    }

    /**
     * Uses the same mapping as FirebaseManager.trackerBrand: unlisted ids fall back to "AD", and a
     * null id throws.
     */
    public static String trackerBrand(String brandId) {
        String res = "AD";
        switch (brandId) {
            case "1":
                res = "AD";
                break;
            case "2":
                res = "NEXT";
                break;
            case "3":
                res = "ETW";
                break;
            case "5":
                res = "ME";
                break;
            case "6":
                res = "KETCHUP";
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * A missing ga section or a null or non-numeric sampleRate throws here, before anything is
     * stored. The new enable flag only takes effect at the next construction. A new sample rate is
     * applied to the live default tracker at once when sampling is on.
     */
    public static void serviceUpdate(StartUpModel startUpModel) {
        boolean enable = Boolean.parseBoolean(startUpModel.service.ga.enable);
        boolean enableSampling = Boolean.parseBoolean(startUpModel.service.ga.enableSampling);
        double sampleRate = Double.parseDouble(startUpModel.service.ga.sampleRate);

        PrefsManager.putFloat("ga_sample_rate_key", (float) sampleRate);
        PrefsManager.putBoolean("ga_enable_key", enable);
        PrefsManager.putBoolean("ga_enable_sampling_key", enableSampling);

        if (enableSampling) {
            tracker().setSampleRate(sampleRate);
        }
    }

    /**
     * A NullPointerException from either the Tag Manager or the Firebase path, such as from a null
     * menu or tracker info, is printed and dropped. If Tag Manager throws, Firebase is skipped for
     * that screen.
     */
    public static void trackerScreenView(Context context, ArticleListModel articleListModel, SideMenuModel menuModel, LoggingCentralTracker.LogTrackerInfo trackerInfo, String trackedActivityName) {
        try {
            if (isEnable) {
                GoogleTagManager.trackerScreenView(context, articleListModel, menuModel, trackerInfo, trackedActivityName);
            }
            FirebaseManager.trackerScreenView(articleListModel, menuModel, trackerInfo);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void trackerEClassifiedTopButtonEvent(LoggingCentralTracker.LogTrackerInfo trackerInfo) {
        String category = "E_Classified_" + trackerBrand(trackerInfo.BrandId);
        String action = "E-Classified Top Button Click";
        String label = action;
        sendEvent(category, action, label);
    }

    public static void trackerSubscribeEvent(int step, String option, String action, String label) {
        // The fixed "Subscription Plan" text fills the option slot of sendPayEvent, and the
        // caller's option fills its category slot.
        sendPayEvent(step, "Subscription Plan", option, action, label);
    }

    /**
     * Example: brand "3", menu "Tech" under "News" and sort "Latest" give category "Ranking
     * Filter_ETW", action "Ranking Filter(News|Tech)" and label "Open,Latest".
     */
    public static void trackerSortingEvent(SideMenuModel menuModel, String sort, LoggingCentralTracker.LogTrackerInfo trackerInfo) {
        String category = "Ranking Filter_" + trackerBrand(trackerInfo.BrandId);
        String action = "Ranking Filter(" + getLabel(menuModel, trackerInfo) + ")";
        String label = "Open," + sort;
        sendEvent(category, action, label);
    }

    public static void trackerTopMenuEvent(SideMenuModel menuModel, boolean isMainPage, LoggingCentralTracker.LogTrackerInfo trackerInfo) {
        String category = "Operation_" + trackerBrand(trackerInfo.BrandId);
        String action = "Top Menu Click";
        String label = "";
        // On the main page the label starts with a fixed main page marker, then "|" and the menu
        // path.
        if (isMainPage) {
            label += "主頁";
            label += "|" + getLabel(menuModel, trackerInfo);
        } else {
            label += getLabel(menuModel, trackerInfo);
        }
        sendEvent(category, action, label);
    }

    /**
     * Carries no brand, so the same category is used for every publication.
     */
    public static void trackerConcurrentSwitchEvent() {
        String category = "Concurrent";
        String action = "<Click>Concurrent";
        String label = category;
        sendEvent(category, action, label);
    }

    public static void trackerSideMenuEvent(SideMenuModel menuModel, LoggingCentralTracker.LogTrackerInfo trackerInfo) {
        String category = "Operation_" + trackerBrand(trackerInfo.BrandId);
        String action = "Side Menu Click";
        String label = getLabel(menuModel, trackerInfo);
        sendEvent(category, action, label);
    }

    public static void trackerTopSwitchEvent(SideMenuModel menuModel, LoggingCentralTracker.LogTrackerInfo trackerInfo) {
        String category = "Operation_" + trackerBrand(trackerInfo.BrandId);
        String action = "News Type Top Switch Button Click";
        String label = getLabel(menuModel, trackerInfo);
        sendEvent(category, action, label);
    }

    public static void trackerSNSEvent(String action, String label, LoggingCentralTracker.LogTrackerInfo trackerInfo) {
        String category = "SNS_" + trackerBrand(trackerInfo.BrandId);
        sendEvent(category, action, label);
    }

    /**
     * The action holds the watched share, so Percent 50 gives "Video 50%", and the label is the
     * article title.
     */
    public static void trackerVideoView(ArticleListModel articleModel, LoggingCentralTracker.LogTrackerInfo trackerInfo, LoggingCentralTracker.LogVideoInfo videoInfo) {
        String category = "Video_" + trackerBrand(trackerInfo.BrandId);
        String action = "Video " + videoInfo.Percent + "%";
        String label = articleModel.getTitle();
        sendEvent(category, action, label);
    }

    public static void trackerChangeBrandEvent(String action, String label, LoggingCentralTracker.LogTrackerInfo trackerInfo) {
        // The category is fixed, and no brand from trackerInfo is added to it.
        String category = "Switch Publication";
        sendEvent(category, action, label);
    }
}
