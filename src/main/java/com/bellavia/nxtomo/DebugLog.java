package com.bellavia.nxtomo;

import android.util.Log;

/**
 * Log helper of the location and tracking library; writes through android.util.Log.
 */
public class DebugLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
