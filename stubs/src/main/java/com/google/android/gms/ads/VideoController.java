// Stand-in for the Google Mobile Ads SDK's VideoController: playback control of a native ad's
// video. Since no ad ever fills, no controller is ever handed to the app; this one reports no
// video content and its commands have nothing to act on.
package com.google.android.gms.ads;

public final class VideoController {

    VideoController() {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public void play() {
    }

    public void pause() {
    }

    public void mute(boolean mute) {
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean isMuted) {
        }
    }
}
