// Stand-in for the Google Mobile Ads SDK's MobileAds: initialization has nothing to start, and
// the request configuration is only kept.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** There is no ad server behind this stand-in, so there is no debug menu to open. */
    public static void openDebugMenu(Context context, String adUnitId) {
        Log.i("MobileAds", "No ad debug menu in this build (ad unit " + adUnitId + ").");
    }
}
