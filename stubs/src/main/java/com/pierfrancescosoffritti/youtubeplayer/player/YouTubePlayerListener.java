// Stand-in for android-youtube-player's YouTubePlayerListener, old package: events of the player.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerListener {

    void onReady();

    void onStateChange(int state);

    void onCurrentSecond(float second);

    void onMessage(String message);
}
