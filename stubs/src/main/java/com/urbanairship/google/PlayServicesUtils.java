// Stand-in for the Airship SDK's PlayServicesUtils: checks for the Play Store. Push in this build
// does not go through Google Play services, so there is no Play services error to resolve.
package com.urbanairship.google;

import android.content.Context;
import android.content.pm.PackageManager;

public class PlayServicesUtils {

    private PlayServicesUtils() {
    }

    public static boolean isGooglePlayStoreAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void handleAnyPlayServicesError(Context context) {
    }
}
