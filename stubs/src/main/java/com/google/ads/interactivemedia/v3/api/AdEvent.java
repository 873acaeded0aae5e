// Stand-in for the IMA SDK's AdEvent, its types and listener (no ad plays, so none is ever sent).
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {

    AdEventType getType();

    Ad getAd();

    enum AdEventType {
        LOADED, STARTED, PAUSED, RESUMED, CLICKED, TAPPED, SKIPPED, COMPLETED, ALL_ADS_COMPLETED
    }

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }
}
