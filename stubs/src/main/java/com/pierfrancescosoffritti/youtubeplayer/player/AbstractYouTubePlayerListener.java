// Stand-in for android-youtube-player's AbstractYouTubePlayerListener, old package: a listener
// with empty callbacks to override.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {

    @Override
    public void onReady() {
    }

    @Override
    public void onStateChange(int state) {
    }

    @Override
    public void onCurrentSecond(float second) {
    }

    @Override
    public void onMessage(String message) {
    }
}
