/*
 * Passes lifecycle events on to SplashAdManager: ON_RESUME, ON_PAUSE and ON_DESTROY each call the
 * matching method, and every other event is ignored. Calls made for the catch-all ON_ANY pass
 * return at once. When a MethodCallsLogger is supplied, each call goes ahead only if the logger
 * approves it, which lets the lifecycle library avoid calling the same method twice for one event.
 */
package com.zalnodex.manager.ad;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated adapter dispatching lifecycle events to SplashAdManager
 */
public class SplashAdManager_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The manager that receives the calls; it is set once in the constructor.
     */
    final SplashAdManager manager;

    SplashAdManager_LifecycleAdapter(SplashAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // SplashAdManager has no method bound to every event, so the ON_ANY pass has nothing to
        // call.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With no logger, the manager method is called without any check.
            if (!hasLogger || logger.approveCall("resumeAdManagerAdView", 1)) {
                manager.resumeAdManagerAdView();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("pauseAdManagerAdView", 1)) {
                manager.pauseAdManagerAdView();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("releaseAdManagerAdView", 1)) {
                manager.releaseAdManagerAdView();
            }
            return;
        }
    }
}
