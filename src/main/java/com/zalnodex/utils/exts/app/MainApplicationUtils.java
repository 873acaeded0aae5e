package com.zalnodex.utils.exts.app;

import android.content.Context;

import com.zalnodex.utils.Utils;

/**
 * Application-level values as request parameters.
 */
public class MainApplicationUtils {

    /**
     * The installed version code as text, e.g. "5601".
     */
    public static String getVersionCode(Context context) {
        return String.valueOf(Utils.getAppVersionCode(context));
    }
}
