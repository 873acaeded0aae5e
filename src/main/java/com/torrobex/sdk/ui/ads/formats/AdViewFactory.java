package com.torrobex.sdk.ui.ads.formats;

import android.app.Activity;

import com.torrobex.sdk.model.ADProfile;

/**
 * Makes the view for an ad format.
 */
public class AdViewFactory {

    public static AdViewFactory forType(int adType) {
        return new AdViewFactory();
    }

    public AdView create(Activity activity, int adType, ADProfile profile, AdViewEvents.AdViewListener listener) {
        return new AdView(activity, profile, listener);
    }
}
