// Stand-in for the Google Mobile Ads SDK's MobileAds: initialization has nothing to start, and
// the request configuration is ignored.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    /** There is no ad server behind this stand-in, so there is no debug menu to open. */
    public static void openDebugMenu(Context context, String adUnitId) {
        Log.i("MobileAds", "No ad debug menu in this build (ad unit " + adUnitId + ").");
    }
}
