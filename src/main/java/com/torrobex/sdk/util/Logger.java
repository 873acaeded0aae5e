package com.torrobex.sdk.util;

import android.util.Log;

/**
 * The SDK's log.
 */
public class Logger {
    public static void debug(String message) {
        Log.d("I2W", message);
    }

    public static void info(String message) {
        Log.i("I2W", message);
    }
}
