package com.zalnodex.pixel.tracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieSyncManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

/**
 * Process-wide entry point that holds the account, ad-id client, HTTP client, debug flag and last
 * location shared by every PixelTracker it creates.
 */
public class PixelTrackerAnalytics {

    public static final String TAG = "PixelTrackerAnalytics";

    /**
     * Manage account
     **/
    private Account account;
    /**
     * Advertising client
     **/
    private AdvertisingIdClient advertisingIdClient;
    private boolean debugEnabled;
    private AsyncHttpClient asyncHttpClient;
    private Location location;

    private static PixelTrackerAnalytics instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private PixelTrackerAnalytics(Context context) {
        this.account = new Account(context);
        this.debugEnabled = false;
        this.advertisingIdClient = new AdvertisingIdClient(context);
        this.asyncHttpClient = new AsyncHttpClient();
        asyncHttpClient.setUserAgent("NMI Android");
        // Cookie syncing is set up only on API 14 through 20: lifecycle callbacks need 14, and
        // from 21 CookieSyncManager is deprecated because cookies sync automatically.
        if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(context);
            // The callbacks are registered only when the context passed in is the Application
            // itself. Any other context creates the sync manager but never starts or stops
            // syncing.
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(createActivityLifecycleCallbacks());
            }
        }
    }

    private Application.ActivityLifecycleCallbacks createActivityLifecycleCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Sync resumes whenever any activity becomes visible.
                CookieSyncManager.getInstance().startSync();
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Sync is paused when an activity stops.
                CookieSyncManager.getInstance().stopSync();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }

    /**
     * Lazily creates the single instance. The context from the first call is kept, and contexts
     * from later calls are ignored.
     */
    public static PixelTrackerAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new PixelTrackerAnalytics(context);
        return instance;
    }

    /**
     * Only true starts fetching ad info; false leaves any earlier fetch alone. Exceptions are
     * printed and swallowed so the builder chain continues.
     */
    public PixelTrackerAnalytics enableAdvertisingTracking(boolean enable) {
        if (enable) {
            try {
                this.getAdvertisingIdClient().startFetchAdInfo();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        return this;
    }

    public Account getAccount() {
        return this.account;
    }

    /**
     * Null until ad info has been fetched, and also when the fetched id is empty.
     */
    public String getAdid() {
        AdvertisingIdClient.AdInfo adInfo = getAdvertisingIdClient().getAdInfo();
        if (adInfo != null && !TextUtils.isEmpty(adInfo.getId()))
            return adInfo.getId();
        return null;
    }

    public AdvertisingIdClient getAdvertisingIdClient() {
        return this.advertisingIdClient;
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return this.asyncHttpClient;
    }

    /**
     * A fresh handler per request. It ignores the response and logs only when debug is on.
     */
    public AsyncHttpResponseHandler getAsyncHttpResponseHandler() {
        return new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (debugEnabled)
                    Log.d(TAG, "success");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (debugEnabled)
                    Log.d(TAG, "fail");
            }
        };
    }

    /**
     * "Y" only when an id is present and limit-ad-tracking is on. Missing ad info also gives "N".
     */
    public String getBlk() {
        AdvertisingIdClient.AdInfo adInfo = getAdvertisingIdClient().getAdInfo();
        if (adInfo != null && !TextUtils.isEmpty(adInfo.getId()))
            return adInfo.isLimitAdTrackingEnabled() ? "Y" : "N";
        return "N";
    }

    public Location getLocation() {
        return this.location;
    }

    /**
     * Differs from the page and video factories only in the 3, where those pass 1 and 2.
     */
    public PixelTracker newEventTracker(Context context, String account, String webSiteName, String section, String device, boolean isEncrypted) {
        return new PixelTracker(context, this, 3, device, isEncrypted, account, webSiteName, section);
    }

    public PixelTracker newPageTracker(Context context, String account, String webSiteName, String section, String device, boolean isEncrypted) {
        return new PixelTracker(context, this, 1, device, isEncrypted, account, webSiteName, section);
    }

    public PixelTracker newVideoTracker(Context context, String account, String webSiteName, String section, String device, boolean isEncrypted) {
        return new PixelTracker(context, this, 2, device, isEncrypted, account, webSiteName, section);
    }

    public PixelTrackerAnalytics setEnableDebugLogging(boolean enable) {
        this.debugEnabled = enable;
        return this;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Fire and forget: the result only reaches the debug log.
     */
    public void requestPixelTracker(PixelTracker tracker) {
        String api = tracker.getRequestUrl();
        RequestParams params = tracker.getRequestParams();
        if (debugEnabled) {
            Log.d(TAG, api + "\n");
            Log.d(TAG, params.toString());
        }
        getAsyncHttpClient().get(api, params, this.getAsyncHttpResponseHandler());
    }
}
