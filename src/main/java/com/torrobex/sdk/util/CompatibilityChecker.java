package com.torrobex.sdk.util;

import android.os.Build;

/**
 * The SDK's ad views need API 14.
 */
public class CompatibilityChecker {
    public static boolean isIncompatible() {
        return Build.VERSION.SDK_INT < 14;
    }
}
