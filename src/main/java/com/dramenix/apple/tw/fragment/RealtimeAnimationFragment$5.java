package com.dramenix.apple.tw.fragment;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.dramenix.data.AdUtils;

class RealtimeAnimationFragment$5 extends AdListener {
    final RealtimeAnimationFragment fragment;
    final PublisherInterstitialAd splashAd;

    RealtimeAnimationFragment$5(RealtimeAnimationFragment realtimeanimationfragment, PublisherInterstitialAd publisherinterstitialad) {
        super();
        fragment = realtimeanimationfragment;
        splashAd = publisherinterstitialad;
    }

    /**
     * Only logs; the other callbacks, apart from onAdLoaded, do the same.
     */
    public void onAdClosed() {
        super.onAdClosed();
        Log.w("NewsReader", (new StringBuilder("Splash - onAdClosed(): ")).append(splashAd.toString()).toString());
    }

    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        Log.w("NewsReader", (new StringBuilder("Splash - onAdFailedToLoad(): ")).append(splashAd.toString()).toString());
    }

    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        Log.w("NewsReader", (new StringBuilder("Splash - onAdLeftApplication(): ")).append(splashAd.toString()).toString());
    }

    public void onAdOpened() {
        super.onAdOpened();
        Log.w("NewsReader", (new StringBuilder("Splash - onAdOpened(): ")).append(splashAd.toString()).toString());
    }

    /**
     * Stores the ad as the last splash ad, shows it as soon as it loads, and sets adShown, which
     * onResume clears.
     */
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.w("NewsReader", (new StringBuilder("Splash - onAdLoaded(): ")).append(splashAd.toString()).toString());
        AdUtils.getInstance(fragment.activity).setLastSplashAd(splashAd);
        splashAd.show();
        fragment.adShown = true;
    }
}
