/*
 * Tracks whether the app is in the foreground and, after a cold start or a return from the
 * background, may show a full-screen splash ad over the first resumed activity. Lifecycle
 * callbacks raise and lower activityCount. When it drops to zero, a delayed BackgroundChecker
 * marks the next resume as a cold start and frees any ad not on screen. A cold-start resume posts
 * SplashRunnable, whose listener shows the ad only if that same activity is still current.
 * Separate static flags, driven by activityResumed and activityPaused, record foreground state and
 * a three-day expiry, and analytics trackers are built lazily on request.
 */
package com.dramenix.utilities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.comscore.analytics.comScore;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.torrobex.sdk.SplashAdActivity;
import com.torrobex.sdk.WebViewActivity;
import com.dramenix.R;
import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.Loading;
import com.dramenix.apple.tw.NotificationActivity;
import com.dramenix.apple.tw.NotificationPopupActivity;
import com.dramenix.data.AdUtils;
import com.dramenix.pixel.tracker.PixelTracker;
import com.dramenix.pixel.tracker.PixelTrackerAnalytics;
import com.dramenix.utilities.ngsdirect.KeepAliveWorker;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

public class ApplicationManager extends Application {

    /**
     * Set in onCreate; isAvailable reports whether that has happened yet.
     */
    private static Context appContext;
    /**
     * registerActivityLifecycleCallbacks exists only from API 14, so on older devices none of the
     * splash-ad or background detection below runs.
     */
    private static final boolean lifecycleCallbacksSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    private static ApplicationManager instance = null;
    /**
     * Compared by exact class name in maybeShowSplashAd, so subclasses of these activities are not
     * excluded.
     */
    private static final String[] excludedActivityNames = new String[]{
            Loading.class.getName(),
            NotificationActivity.class.getName(),
            NotificationPopupActivity.class.getName(),
            SplashAdActivity.class.getName(),
            WebViewActivity.class.getName()
    };

    /**
     * Wall-clock time of the last activityPaused; -1 means there is no background period waiting
     * to be measured.
     */
    private static long backgroundTimestamp = -1;
    // The default expiration is 3 days.
    private static boolean expired = false;
    /**
     * Set by activityResumed and cleared by activityPaused; kept separately from activityCount.
     */
    private static boolean active = false;
    private PixelTrackerAnalytics pixelTrackerAnalytics;
    private PixelTracker pixelTracker;

    /**
     * Enum used to identify the tracker that needs to be used for tracking.
     */
    public enum TrackerName {
        APP_TRACKER,
        PUSH_TRACKER
    }

    /**
     * Raised in both onActivityStarted and onActivityResumed and lowered in both onActivityPaused
     * and onActivityStopped, so one resumed activity counts as 2. The value returns to 0 only once
     * every activity has been both paused and stopped.
     */
    int activityCount = 0;
    String currentActivityName = null;
    Handler handler = null;
    /**
     * True until the first resume. BackgroundChecker sets it back to true when the app has had no
     * activities for the whole check delay, so the next resume may show a splash ad.
     */
    boolean coldStart = true;
    /**
     * True from show() in onAdLoaded until onAdClosed; stops BackgroundChecker from destroying an
     * ad that is on screen.
     */
    boolean splashAdShowing = false;
    /**
     * At most one ad is held at a time: maybeShowSplashAd does nothing while this is set, and
     * releaseSplashAd destroys and clears it.
     */
    AdUtils.SplashAd splashAd = null;

    HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

    /**
     * A single instance, so handler.removeCallbacks can cancel a pending check by identity.
     */
    Runnable backgroundCheck = new BackgroundChecker(this);

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());
        comScore.setAppContext(this.getApplicationContext());
        comScore.setLabel("ns_site", "tw-droid-appledaily");

        KeepAliveWorker.init(this.getApplicationContext());
        appContext = this.getApplicationContext();
        // Created in Application.onCreate, so it is bound to the main thread's looper and every
        // posted runnable runs there, on the same thread as the lifecycle callbacks.
        handler = new Handler();
        instance = this;
        if (lifecycleCallbacksSupported) {
            instance.registerActivityLifecycleCallbacks(new ActivityCallbacks(this));
        }
    }

    /**
     * Determine if the app stayed in the background longer than the expiration threshold. This will always return false prior to calling {@link #activityPaused()}.
     *
     * @return {@code true} if the app should be expired
     */
    public static boolean isExpired() {
        return expired;
    }

    /**
     * Activity resumed
     */
    public static void activityResumed() {
        comScore.onEnterForeground();
        active = true;
        //检查是否超过3天，更新expired
        if (backgroundTimestamp != -1) {
            // 259200000 ms is 3 × 24 × 60 × 60 × 1000, three days. Past it, expired becomes true
            // and the timestamp is kept, so every later resume stays expired until reset() runs.
            // Paused for one day, then resumed: expired is false and the timestamp returns to -1.
            if (System.currentTimeMillis() - backgroundTimestamp > 259200000L) {
                expired = true;
            } else {
                expired = false;
                backgroundTimestamp = -1;
            }
        }
    }

    /**
     * Determine if the application context has been set.
     *
     * @return {@code true} if the appContext is available
     */
    public static boolean isAvailable() {
        return appContext != null;
    }

    public static boolean isActive() {
        return active;
    }

    /**
     * Starts a background period for the next activityResumed to measure; a second pause with no
     * resume in between overwrites the earlier timestamp.
     */
    public static void activityPaused() {
        comScore.onExitForeground();
        active = false;
        // Record the date when the app goes in the background.
        backgroundTimestamp = System.currentTimeMillis();
    }

    /**
     * Reset expiration.
     */
    public static void reset() {
        expired = false;
        // Clearing the timestamp means the next resume measures nothing until another pause.
        backgroundTimestamp = -1;
    }

    /**
     * Gets the {@link Tracker} for the given name, creating it on first use.
     *
     * @return tracker
     */
    synchronized public Tracker getTracker(TrackerName trackerId) {
        // Synchronized so two threads asking for the same name cannot each build a tracker; any
        // name other than APP_TRACKER gets the push configuration.
        if (!trackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t;
            if (trackerId == TrackerName.APP_TRACKER) {
                t = analytics.newTracker(R.xml.app_tracker);
            } else {
                t = analytics.newTracker(R.xml.push_tracker);
            }

            // Enable collection of device advertiser id for deriving demographic reports
            t.enableAdvertisingIdCollection(true);

            trackers.put(trackerId, t);

        }
        return trackers.get(trackerId);
    }

    public PixelTracker getPixelTracker() {
        if (pixelTrackerAnalytics == null) {
            pixelTrackerAnalytics = PixelTrackerAnalytics.getInstance(this.getApplicationContext());
        }
        // A new tracker is created on every call and overwrites pixelTracker; only the
        // PixelTrackerAnalytics instance is reused.
        pixelTracker = pixelTrackerAnalytics.newTracker("TW", "ADAILY", "www.newsdaily.example");
        return pixelTracker;
    }

    final void scheduleBackgroundCheck() {
        // Acts only when every activity is paused and stopped. Removing first keeps a single check
        // pending, 2000 ms after the latest call; a resume within that window cancels it in
        // onActivityResumed.
        if (handler != null && activityCount == 0) {
            handler.removeCallbacks(backgroundCheck);
            handler.postDelayed(backgroundCheck, 2000);
        }
    }

    final void maybeShowSplashAd(Activity activity) {
        // Does nothing while an ad already exists or when no activity is given.
        if (splashAd == null && activity != null) {
            // Do not show ad for excluded Activities.
            for (String name : excludedActivityNames) {
                if (name.equals(activity.getClass().getName())) {
                    return;
                }
            }

            // Do not show ad when the menu activity does not need it on entering the foreground.
            if (activity instanceof BaseMenuFragmentActivity && !((BaseMenuFragmentActivity) activity).isNeedEnterForeground()) {
                return;
            }

            if (handler != null) {
                // SplashRunnable requests the ad 1000 ms later on the main thread; its listener
                // then re-checks that this activity is still current before showing.
                handler.postDelayed(new SplashRunnable(this, activity), 1000);
            }
        }
    }

    /**
     * Does nothing when no ad is held, so every listener outcome can call it without checking
     * first.
     */
    final void releaseSplashAd() {
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }

    /**
     * Only the started, resumed, paused and stopped events change state; the others are left
     * empty.
     */
    static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        final ApplicationManager manager;

        ActivityCallbacks(ApplicationManager manager) {
            this.manager = manager;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            manager.activityCount += 1;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            manager.activityCount += 1;
            // Stored so a splash ad that loads later can tell whether the user has moved on to
            // another activity.
            manager.currentActivityName = activity.getClass().getName();

            // Stop background detection.
            if (manager.handler != null) {
                // Cancels a pending BackgroundChecker, so switching activities or returning within
                // 2000 ms is not treated as a cold start.
                manager.handler.removeCallbacks(manager.backgroundCheck);
            }
            // Cleared before the ad request so only the first resume after a cold start asks for
            // an ad.
            if (manager.coldStart) {
                manager.coldStart = false;
                manager.maybeShowSplashAd(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            manager.activityCount -= 1;
            manager.scheduleBackgroundCheck();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            manager.activityCount -= 1;
            manager.scheduleBackgroundCheck();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    static class BackgroundChecker implements Runnable {

        final ApplicationManager manager;

        BackgroundChecker(ApplicationManager manager) {
            this.manager = manager;
        }

        @Override
        public void run() {
            // Stays true only if no activity was started or resumed during the delay; otherwise
            // the count is above 0 and the next resume is not a cold start.
            manager.coldStart = (manager.activityCount == 0);
            // An ad on screen is left for onAdClosed to release.
            if (!manager.splashAdShowing) {
                manager.releaseSplashAd();
            }
        }
    }

    static class SplashRunnable implements Runnable {

        final ApplicationManager manager;
        final Activity activity;

        SplashRunnable(ApplicationManager manager, Activity activity) {
            this.manager = manager;
            this.activity = activity;
        }

        @Override
        public void run() {
            // If AdUtils returns no ad, no listener is attached and the next cold start can try
            // again.
            manager.splashAd = AdUtils.getInstance(activity.getApplicationContext()).getIndexSplashAdView2(activity);
            if (manager.splashAd != null) {
                manager.splashAd.setAdListener(new SplashListener(this));
            }
        }

        /**
         * Every outcome other than showing ends in releaseSplashAd, which clears splashAd so a
         * later cold start can request a new ad.
         */
        static class SplashListener implements AdUtils.AdListener {

            final SplashRunnable owner;

            SplashListener(SplashRunnable owner) {
                this.owner = owner;
            }

            @Override
            public void onAdLoaded() {
                // All app activities paused
                if (owner.manager.activityCount == 0) {
                    owner.manager.releaseSplashAd();
                } else if (owner.activity == null || owner.activity.isFinishing()) {
                    // Created activity has finished.
                    owner.manager.releaseSplashAd();
                } else if (!owner.manager.currentActivityName.equals(owner.activity.getClass().getName())) {
                    // Current activity changed.
                    owner.manager.releaseSplashAd();
                } else if (owner.manager.splashAd != null) {
                    // Show splash ad.
                    owner.manager.splashAdShowing = true;
                    // The flag is set before show so that a BackgroundChecker running while the ad
                    // is visible leaves it alone.
                    owner.manager.splashAd.show(R.anim.splash_ad_enter, R.anim.splash_ad_exit);
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                owner.manager.releaseSplashAd();
            }

            @Override
            public void onAdClosed() {
                owner.manager.splashAdShowing = false;
                // The flag was cleared first, so this release destroys the ad; the activity's
                // splash view is then closed through AdUtils.
                owner.manager.releaseSplashAd();
                if (owner.activity != null) {
                    AdUtils.getInstance(owner.activity).closeSplashAdView(owner.activity);
                }
            }
        }
    }
}
