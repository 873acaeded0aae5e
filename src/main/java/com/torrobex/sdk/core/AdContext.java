package com.torrobex.sdk.core;

import android.app.Activity;

/**
 * The screen an ad is shown on.
 */
public class AdContext {
    final Activity activity;

    public AdContext(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
