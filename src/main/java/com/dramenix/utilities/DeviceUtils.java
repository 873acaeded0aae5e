package com.dramenix.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dramenix.R;

public class DeviceUtils {

    /**
     * Loads the 'tablet' flag from a boolean resource. 判斷是不是平板
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Loads the 'large-tablet' flag from a boolean resource. 判斷是不是大平板
     */
    public static boolean isLargeTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isLargeTablet);
    }

    /**
     * Loads the 'special-tablet' flag from a boolean resource. 判斷是不是特別平板
     */
    public static boolean isSpecialTabletMode(Context context) {
        return context.getResources().getBoolean(R.bool.isSpecialTabletMode);
    }

    /**
     * Returns false only for NameNotFoundException. Any other exception reaches the caller.
     */
    public static boolean isAppInstalled(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();
        boolean app_installed = false;
        try {
            // Only the presence of the package matters. The returned activity info is discarded.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
