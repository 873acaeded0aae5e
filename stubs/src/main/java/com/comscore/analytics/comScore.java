// Stand-in for the legacy comScore analytics class com.comscore.analytics.comScore (comScore
// Android SDK 2.x), which no registry serves. Used by the older app (com.dramenix). It records the
// labels, the foreground state and the page views in memory and sends nothing.
package com.comscore.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

public class comScore {

    private static Context appContext;
    private static final HashMap<String, String> labels = new HashMap<String, String>();
    private static final List<HashMap<String, String>> views = new ArrayList<HashMap<String, String>>();
    private static int foregroundCount = 0;

    public static synchronized void setAppContext(Context context) {
        appContext = context;
    }

    public static synchronized Context getAppContext() {
        return appContext;
    }

    public static synchronized void setLabel(String name, String value) {
        labels.put(name, value);
    }

    public static synchronized String getLabel(String name) {
        return labels.get(name);
    }

    public static synchronized void onEnterForeground() {
        foregroundCount++;
    }

    public static synchronized void onExitForeground() {
        foregroundCount--;
    }

    public static synchronized boolean isInForeground() {
        return foregroundCount > 0;
    }

    /** Records one page view with the persistent labels and the given ones. */
    public static synchronized void view(Map<String, String> viewLabels) {
        HashMap<String, String> event = new HashMap<String, String>(labels);
        if (viewLabels != null) {
            event.putAll(viewLabels);
        }
        views.add(event);
    }

    /** The page views recorded so far. */
    public static synchronized List<HashMap<String, String>> getViews() {
        return new ArrayList<HashMap<String, String>>(views);
    }
}
