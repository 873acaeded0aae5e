// Stand-in for the Google Mobile Ads SDK's AdListener (no registry serves a version with both the
// pre-20 and the 20+ API). Carries both failure callbacks: onAdFailedToLoad(int) for the
// doubleclick.* views, onAdFailedToLoad(LoadAdError) for the admanager/native API.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
