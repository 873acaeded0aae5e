/*
 * Mutable holder for a video player's state: playback time, source path, mute and pause flags,
 * media group and video type. VideoStatusBuilder assembles one from chained setter calls, and the
 * setters here let a holder change single values in place. Nothing here checks or limits the
 * values, so null paths, groups and types are stored as given.
 */
package com.zalnodex.nga;

import com.zalnodex.network.model.motherlode.article.MediaGroup;
import com.zalnodex.video.MotherLodeVideoView;

public class VideoStatus {
    private int videoTime;
    private String videoPath;
    private boolean mute;
    private boolean pause;
    private MediaGroup mediaGroup;
    private MotherLodeVideoView.VideoType videoType;

    /**
     * Stores each argument exactly as passed; callers usually reach this through
     * VideoStatusBuilder.build().
     */
    public VideoStatus(int videoTime, String videoPath, boolean mute, boolean pause, MediaGroup mediaGroup, MotherLodeVideoView.VideoType videoType) {
        this.videoTime = videoTime;
        this.videoPath = videoPath;
        this.mute = mute;
        this.pause = pause;
        this.mediaGroup = mediaGroup;
        this.videoType = videoType;
    }

    public MediaGroup getMediaGroup() {
        return mediaGroup;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public MotherLodeVideoView.VideoType getVideoType() {
        return videoType;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isPause() {
        return pause;
    }

    public void setMediaGroup(MediaGroup mediaGroup) {
        this.mediaGroup = mediaGroup;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoType(MotherLodeVideoView.VideoType videoType) {
        this.videoType = videoType;
    }
}
