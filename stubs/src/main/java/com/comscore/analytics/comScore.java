// Stand-in for the legacy comScore analytics class com.comscore.analytics.comScore (comScore
// Android SDK 2.x), which no registry serves. Used by the older app (com.dramenix). It ignores
// the labels, the foreground state and the page views and sends nothing.
package com.comscore.analytics;

import android.content.Context;

import java.util.Map;

public class comScore {

    public static void setAppContext(Context context) {
    }

    public static void setLabel(String name, String value) {
    }

    public static void onEnterForeground() {
    }

    public static void onExitForeground() {
    }

    public static void view(Map<String, String> viewLabels) {
    }
}
