// Stand-in for the IMA SDK's AdsLoader: no ad fills, each request ends in an AdErrorEvent to the AdErrorListeners.
package com.google.ads.interactivemedia.v3.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AdsLoader {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();

    AdsLoader() {
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
    }

    public void requestAds(AdsRequest request) {
        final AdErrorEvent noFill = new AdErrorEvent(new AdError("No ads for the ad tag " + request.adTagUrl));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
                    listener.onAdError(noFill);
                }
            }
        });
    }

    /** No ad rules are scheduled, so the end of the content changes nothing. */
    public void contentComplete() {
    }

    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
