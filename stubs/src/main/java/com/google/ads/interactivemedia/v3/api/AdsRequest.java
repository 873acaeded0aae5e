// Stand-in for the IMA SDK's AdsRequest: the ad tag to ask for.
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;

public class AdsRequest {

    String adTagUrl;

    AdsRequest() {
    }

    public void setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }

    /** No ad rules are played, so the content's progress is never polled. */
    public void setContentProgressProvider(ContentProgressProvider provider) {
    }
}
