// Stand-in for the Airship SDK's UAirship (urbanairship-core is not served): the process-wide
// instance holding the channel, push manager, analytics, named user and inbox. takeOff sets it
// up at once; ready callbacks always run on the main looper, those waiting for take-off right
// after it. All state lives in memory; no Airship service is contacted.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.push.PushManager;
import com.urbanairship.richpush.RichPushInbox;

import java.util.ArrayList;
import java.util.List;

public class UAirship {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final List<OnReadyCallback> pendingCallbacks = new ArrayList<>();
    private static volatile UAirship sharedAirship;
    private static Context applicationContext;

    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager;
    private final Analytics analytics = new Analytics();
    private final NamedUser namedUser = new NamedUser();
    private final RichPushInbox inbox;

    private UAirship(Context context) {
        pushManager = new PushManager(context);
        inbox = new RichPushInbox(pushManager);
    }

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    public static void takeOff(Application application, OnReadyCallback readyCallback) {
        synchronized (pendingCallbacks) {
            if (sharedAirship != null) {
                return;
            }
            applicationContext = application.getApplicationContext();
            sharedAirship = new UAirship(applicationContext);
            if (readyCallback != null) {
                pendingCallbacks.add(0, readyCallback);
            }
            for (OnReadyCallback callback : pendingCallbacks) {
                postReady(callback);
            }
            pendingCallbacks.clear();
        }
        // Posted after the ready callbacks, so channel listeners they add hear of the channel.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                sharedAirship.channel.create();
            }
        });
    }

    /** Throws before takeOff: there is nothing to return yet. */
    public static UAirship shared() {
        if (sharedAirship == null) {
            throw new IllegalStateException("UAirship.takeOff has not been called");
        }
        return sharedAirship;
    }

    /** Runs the callback on the main looper once the airship is flying. */
    public static void shared(OnReadyCallback callback) {
        synchronized (pendingCallbacks) {
            if (sharedAirship == null) {
                pendingCallbacks.add(callback);
                return;
            }
        }
        postReady(callback);
    }

    private static void postReady(final OnReadyCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAirshipReady(sharedAirship);
            }
        });
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static PackageManager getPackageManager() {
        return applicationContext.getPackageManager();
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }

    public RichPushInbox getInbox() {
        return inbox;
    }
}
