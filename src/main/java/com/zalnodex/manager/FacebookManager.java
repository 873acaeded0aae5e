/*
 * Starts the Facebook SDK with the application context and activates app-event logging for it;
 * init must run before Facebook SDK calls that need initialization.
 */
package com.zalnodex.manager;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public class FacebookManager {

    private static final FacebookManager instance = new FacebookManager();

    private FacebookManager() {
    }

    public static FacebookManager getInstance() {
        return instance;
    }

    public void init(Application application) {
        FacebookSdk.sdkInitialize(application);
        AppEventsLogger.activateApp(application);
    }
}
