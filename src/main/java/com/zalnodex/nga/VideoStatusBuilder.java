/*
 * Collects the six video-state values through chained setters and turns them into a VideoStatus on
 * build(). Any value never set keeps the Java default: 0 for the time, false for the flags, null
 * for the rest.
 */
package com.zalnodex.nga;

import com.zalnodex.network.model.motherlode.article.MediaGroup;
import com.zalnodex.video.MotherLodeVideoView;

public class VideoStatusBuilder {
    private int videoTime;
    private String videoPath;
    private boolean mute;
    private boolean pause;
    private MediaGroup mediaGroup;
    private MotherLodeVideoView.VideoType videoType;

    public VideoStatusBuilder() {

    }

    /**
     * Each call makes a new VideoStatus from the current values, so one builder can produce
     * several statuses. Later setter calls on the builder do not change statuses already built.
     */
    public VideoStatus build() {
        return new VideoStatus(videoTime, videoPath, mute, pause, mediaGroup, videoType);
    }

    /**
     * Each setter returns this, so calls chain, as in new
     * VideoStatusBuilder().setMute(true).setPause(false).build().
     */
    public VideoStatusBuilder setMediaGroup(MediaGroup mediaGroup) {
        this.mediaGroup = mediaGroup;
        return this;
    }

    public VideoStatusBuilder setMute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public VideoStatusBuilder setPause(boolean pause) {
        this.pause = pause;
        return this;
    }

    public VideoStatusBuilder setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        return this;
    }

    public VideoStatusBuilder setVideoTime(int videoTime) {
        this.videoTime = videoTime;
        return this;
    }

    public VideoStatusBuilder setVideoType(MotherLodeVideoView.VideoType videoType) {
        this.videoType = videoType;
        return this;
    }
}
