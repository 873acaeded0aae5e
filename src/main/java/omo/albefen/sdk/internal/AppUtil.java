package omo.albefen.sdk.internal;

import android.content.Context;

/**
 * The application context, set by OmoMainModule.initSDK.
 */
final class AppUtil {

    private static Context context;

    private AppUtil() {
    }

    static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    static Context getContext() {
        return context;
    }
}
