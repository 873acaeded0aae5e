// Stand-in for android-youtube-player's YouTubePlayer, old package (only the renamed
// androidyoutubeplayer:core is served): the commands a YouTubePlayerView's player takes.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayer {

    void addListener(YouTubePlayerListener listener);

    void loadVideo(String videoId, float startSeconds);

    void cueVideo(String videoId, float startSeconds);

    void pause();

    void mute();

    void unMute();

    /** 1 playing, 2 paused, 3 buffering, 5 cued, 0 ended, -1 unstarted. */
    int getCurrentState();
}
