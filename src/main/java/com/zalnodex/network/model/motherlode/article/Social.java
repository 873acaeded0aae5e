/*
 * Holds an article's social counters and related ids as strings. writeToParcel and the Parcel
 * constructor share one fixed field order, and the no-arg constructor leaves every field null.
 */
package com.zalnodex.network.model.motherlode.article;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Social implements Parcelable {
    private String likeCount;
    private String commentCount;
    private String viewCount;
    private String videoViewCount;
    private String facebookCommentId;
    private String youtubeId;

    public Social() {
    }

    public String getCommentCount() {
        return commentCount;
    }

    /**
     * Gives a display value that is never empty: a null or empty commentCount yields "0", while
     * "12" is returned unchanged. getCommentCount returns the raw value, null included.
     */
    public String getDetailDisplayCommentCount() {
        if (TextUtils.isEmpty(commentCount))
            return "0";
        return commentCount;
    }

    public String getFacebookCommentId() {
        return facebookCommentId;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getVideoViewCount() {
        return videoViewCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setFacebookCommentId(String facebookCommentId) {
        this.facebookCommentId = facebookCommentId;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setVideoViewCount(String videoViewCount) {
        this.videoViewCount = videoViewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.likeCount);
        dest.writeString(this.commentCount);
        dest.writeString(this.viewCount);
        dest.writeString(this.videoViewCount);
        dest.writeString(this.facebookCommentId);
        dest.writeString(this.youtubeId);
    }

    /**
     * Reached through CREATOR; strings that were null when written come back as null.
     */
    protected Social(Parcel in) {
        this.likeCount = in.readString();
        this.commentCount = in.readString();
        this.viewCount = in.readString();
        this.videoViewCount = in.readString();
        this.facebookCommentId = in.readString();
        this.youtubeId = in.readString();
    }

    /**
     * Lets Parcel rebuild Social objects, for example through readParcelable or
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<Social> CREATOR = new Parcelable.Creator<Social>() {
        @Override
        public Social createFromParcel(Parcel source) {
            return new Social(source);
        }

        @Override
        public Social[] newArray(int size) {
            return new Social[size];
        }
    };
}
