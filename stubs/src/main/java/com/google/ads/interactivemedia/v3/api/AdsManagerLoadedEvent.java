// Stand-in for the IMA SDK's AdsManagerLoadedEvent (sent when ads load; none loads here).
package com.google.ads.interactivemedia.v3.api;

public interface AdsManagerLoadedEvent {

    AdsManager getAdsManager();
}
