// Stand-in for com.google.android.gcm.GCMRegistrar of the old GCM client helper (gcm.jar), which
// no registry serves. Used by the older app (com.dramenix). It keeps the registration state in
// the helper's preferences as the library did; there is no push service behind it, so register()
// asks for an id that never arrives unless a REGISTRATION intent is delivered to the app's
// GCMIntentService.
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class GCMRegistrar {

    static final String PREFERENCES = "com.google.android.gcm";
    static final String PROPERTY_REG_ID = "regId";
    static final String PROPERTY_ON_SERVER = "onServer";

    private GCMRegistrar() {
    }

    /** The device needs API 8 or newer. */
    public static void checkDevice(Context context) {
        if (android.os.Build.VERSION.SDK_INT < 8) {
            throw new UnsupportedOperationException("Device must be at least API Level 8");
        }
    }

    /** The manifest must declare the app's C2D_MESSAGE permission. */
    public static void checkManifest(Context context) {
        String permission = context.getPackageName() + ".permission.C2D_MESSAGE";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.permissions != null) {
                for (android.content.pm.PermissionInfo p : info.permissions) {
                    if (p.name.equals(permission)) {
                        return;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // reported below
        }
        throw new IllegalStateException("Application does not define permission " + permission);
    }

    /** Asks the (absent) push service for a registration id for these senders. */
    public static void register(Context context, String... senderIds) {
        Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
        intent.setPackage("com.google.android.gsf");
        intent.putExtra("sender", android.text.TextUtils.join(",", senderIds));
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            // no push service on this device
        }
    }

    public static String getRegistrationId(Context context) {
        return prefs(context).getString(PROPERTY_REG_ID, "");
    }

    static void setRegistrationId(Context context, String regId) {
        prefs(context).edit().putString(PROPERTY_REG_ID, regId).commit();
    }

    public static boolean isRegisteredOnServer(Context context) {
        return prefs(context).getBoolean(PROPERTY_ON_SERVER, false);
    }

    public static void setRegisteredOnServer(Context context, boolean flag) {
        prefs(context).edit().putBoolean(PROPERTY_ON_SERVER, flag).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
