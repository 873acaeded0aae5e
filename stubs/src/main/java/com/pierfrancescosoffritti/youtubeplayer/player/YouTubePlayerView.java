// Stand-in for android-youtube-player's YouTubePlayerView, old package (only the renamed
// androidyoutubeplayer:core is served): there is no YouTube player in this build, so the view
// holds only PlayerUIController's buttons, and the player it hands over never becomes ready and
// plays nothing (state -1, unstarted).
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

public class YouTubePlayerView extends FrameLayout {

    private final PlayerUIController uiController;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        uiController = new PlayerUIController(this);
    }

    public PlayerUIController getPlayerUIController() {
        return uiController;
    }

    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        initListener.onInitSuccess(new Player());
    }

    public void release() {
    }

    private static class Player implements YouTubePlayer {

        @Override
        public void addListener(YouTubePlayerListener listener) {
        }

        @Override
        public void loadVideo(String videoId, float startSeconds) {
        }

        @Override
        public void cueVideo(String videoId, float startSeconds) {
        }

        @Override
        public void pause() {
        }

        @Override
        public void mute() {
        }

        @Override
        public void unMute() {
        }

        @Override
        public int getCurrentState() {
            return -1;
        }
    }
}
