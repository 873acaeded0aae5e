// Stand-in for the IMA SDK's VideoAdPlayer: the app's player that the SDK would play ads with, and its callbacks.
package com.google.ads.interactivemedia.v3.api.player;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;

public interface VideoAdPlayer {

    void addCallback(VideoAdPlayerCallback callback);

    void removeCallback(VideoAdPlayerCallback callback);

    void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo);

    void playAd(AdMediaInfo adMediaInfo);

    void pauseAd(AdMediaInfo adMediaInfo);

    void stopAd(AdMediaInfo adMediaInfo);

    void release();

    int getVolume();

    VideoProgressUpdate getAdProgress();

    interface VideoAdPlayerCallback {
        void onPlay(AdMediaInfo adMediaInfo);

        void onPause(AdMediaInfo adMediaInfo);

        void onResume(AdMediaInfo adMediaInfo);

        void onEnded(AdMediaInfo adMediaInfo);

        void onError(AdMediaInfo adMediaInfo);
    }
}
