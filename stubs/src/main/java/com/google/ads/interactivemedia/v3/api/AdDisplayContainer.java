// Stand-in for the IMA SDK's AdDisplayContainer: where an ad would be shown. No ad fills, so nothing is shown.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public class AdDisplayContainer {

    AdDisplayContainer() {
    }

    public void setAdContainer(ViewGroup adContainer) {
    }

    public void setPlayer(VideoAdPlayer player) {
    }
}
