/*
 * Creates one BannerAD per request for a single placement and starts an asynchronous load for it.
 * When that load reports ready, BannerADHelperAdListener fills the banner on the UI thread and
 * records it as currentAd. A request returns null when CompatibilityChecker disabled the helper,
 * when the placement is disabled, or when any exception is thrown.
 */
package com.torrobex.sdk;

import android.app.Activity;

import com.torrobex.sdk.core.AdContext;
import com.torrobex.sdk.core.AdLoader;
import com.torrobex.sdk.core.AdManager;
import com.torrobex.sdk.util.CompatibilityChecker;

public class BannerADHelper {

    Activity activity = null;
    String placementId = null;
    private AdLoader adManager = null;
    private AdContext adContext = null;
    private boolean enabled = true;
    private int requestIndex = 0;

    BannerAD currentAd = null;

    public void destory() {
        this.activity = null;
        if (this.currentAd != null) {
            this.currentAd.destroy();
            this.currentAd = null;
        }
    }

    public BannerAD requestAD() {

        if (!this.enabled) {
            return null;
        }

        BannerAD result = null;

        try {
            if (AdManager.getInstance(this.activity).isPlacementDisabled(this.placementId)) {
                return null;
            }

            // Each request advances requestIndex, so successive requests ask for keys with index
            // 0, 1, 2 and so on.
            String adKey = AdManager.getInstance(this.activity).getAdKey(
                    this.placementId, requestIndex++);

            BannerAD ad = new BannerAD(this.activity, adKey, adContext);

            // The banner is returned before loading completes; it stays empty until the listener's
            // onReady runs.
            this.adManager.load(
                    this.placementId,
                    1,
                    new BannerADHelperAdListener(this, ad),
                    null, 5000L);
            result = ad;
        } catch (Exception e) {
            ;
        }
        return result;
    }

    public BannerADHelper(Activity activity, String placementId) {

        this.activity = activity;
        this.placementId = placementId;

        adManager = AdManager.getInstance(this.activity).getAdLoader();
        this.adContext = new AdContext(activity);
        enabled = !CompatibilityChecker.isIncompatible();
        requestIndex = 0;
    }
}
