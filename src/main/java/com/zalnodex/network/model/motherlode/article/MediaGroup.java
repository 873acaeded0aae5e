/*
 * Carries one media item of an article, an image or a video, with its paths, click-through links,
 * tracking strings and playback state, and lets Android pass it between components as a Parcel.
 * Callers fill it through setters, and the no-arg constructor starts every string empty, both
 * flags false and the progress array at five false entries. writeToParcel and the Parcel
 * constructor must walk the fields in one fixed order, and CREATOR is how the framework rebuilds
 * instances from that stream.
 */
package com.zalnodex.network.model.motherlode.article;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaGroup implements Parcelable {
    /**
     * String constants for the type field; nothing in this class compares type against them, so
     * any such check happens in callers.
     */
    public static final String TYPE_VIDEOS = "videos";
    public static final String TYPE_IMAGE = "image";
    String type;
    String title;
    String smallPath;
    String largePath;
    String url;
    String quality;
    String videoId;
    String source;
    String videoClickThroguh;
    String imageClickThrough;
    /**
     * These are plain mutable state flags. They travel through the Parcel, but they are written
     * after all the strings rather than at their position in this field list.
     */
    boolean isImpressed;
    String impression;
    String trackingStart;
    String trackingFirstQuartile;
    String trackingMidpoint;
    String trackingThirdQuartile;
    String trackingComplete;
    boolean isTrackingStarted;
    /**
     * The array is public and getVideoProgress hands out the same reference, so callers may flip
     * entries directly; resetVideoProgress clears it in place, and any holder of that array sees
     * the reset.
     */
    public boolean[] videoProgress;

    public MediaGroup() {
        type = "";
        title = "";
        smallPath = "";
        largePath = "";
        url = "";
        quality = "";
        videoId = "";
        source = "";
        videoClickThroguh = "";
        imageClickThrough = "";
        isImpressed = false;
        impression = "";
        trackingStart = "";
        trackingFirstQuartile = "";
        trackingMidpoint = "";
        trackingThirdQuartile = "";
        trackingComplete = "";
        isTrackingStarted = false;
        // Five slots; the Parcel constructor uses the same size as its fallback, so both
        // construction paths yield arrays of equal length.
        videoProgress = new boolean[5];
    }

    public String getImageClickThrough() {
        return imageClickThrough;
    }

    public String getImpression() {
        return impression;
    }

    public String getLargePath() {
        return largePath;
    }

    public String getQuality() {
        return quality;
    }

    public String getSmallPath() {
        return smallPath;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackingComplete() {
        return trackingComplete;
    }

    public String getTrackingFirstQuartile() {
        return trackingFirstQuartile;
    }

    public String getTrackingMidpoint() {
        return trackingMidpoint;
    }

    public String getTrackingStart() {
        return trackingStart;
    }

    public String getTrackingThirdQuartile() {
        return trackingThirdQuartile;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoClickThroguh() {
        return videoClickThroguh;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isImpressed() {
        return isImpressed;
    }

    public boolean isTrackingStarted() {
        return isTrackingStarted;
    }

    public void setImageClickThrough(String imageClickThrough) {
        this.imageClickThrough = imageClickThrough;
    }

    public void setImpressed(boolean impressed) {
        isImpressed = impressed;
    }

    public void setImpression(String impression) {
        this.impression = impression;
    }

    public void setLargePath(String largePath) {
        this.largePath = largePath;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setSmallPath(String smallPath) {
        this.smallPath = smallPath;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackingComplete(String trackingComplete) {
        this.trackingComplete = trackingComplete;
    }

    public void setTrackingFirstQuartile(String trackingFirstQuartile) {
        this.trackingFirstQuartile = trackingFirstQuartile;
    }

    public void setTrackingMidpoint(String trackingMidpoint) {
        this.trackingMidpoint = trackingMidpoint;
    }

    public void setTrackingStart(String trackingStart) {
        this.trackingStart = trackingStart;
    }

    public void setTrackingStarted(boolean trackingStarted) {
        isTrackingStarted = trackingStarted;
    }

    public void setTrackingThirdQuartile(String trackingThirdQuartile) {
        this.trackingThirdQuartile = trackingThirdQuartile;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoClickThroguh(String videoClickThroguh) {
        this.videoClickThroguh = videoClickThroguh;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public boolean[] getVideoProgress() {
        return videoProgress;
    }

    /**
     * Stores the given reference as is, replacing the array; its length then decides how many
     * slots resetVideoProgress clears.
     */
    public void setVideoProgress(boolean[] videoProgress) {
        this.videoProgress = videoProgress;
    }
    /**
     * Clears every slot without allocating a new array, so the length, five by default, stays the
     * same and shared references stay valid.
     */
    public void resetVideoProgress(){
        for (int i=0; i<videoProgress.length; i++)
            videoProgress[i] = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.smallPath);
        dest.writeString(this.largePath);
        dest.writeString(this.url);
        dest.writeString(this.quality);
        dest.writeString(this.videoId);
        dest.writeString(this.source);
        dest.writeString(this.videoClickThroguh);
        dest.writeString(this.imageClickThrough);
        dest.writeString(this.impression);
        dest.writeString(this.trackingStart);
        dest.writeString(this.trackingFirstQuartile);
        dest.writeString(this.trackingMidpoint);
        dest.writeString(this.trackingThirdQuartile);
        dest.writeString(this.trackingComplete);
        // Booleans go out as a byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isImpressed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTrackingStarted ? (byte) 1 : (byte) 0);
        dest.writeBooleanArray(this.videoProgress);
    }

    protected MediaGroup(Parcel in) {
        // Strings come back exactly as written, so a field set to null before writing is null here
        // rather than the empty default of the no-arg constructor.
        this.type = in.readString();
        this.title = in.readString();
        this.smallPath = in.readString();
        this.largePath = in.readString();
        this.url = in.readString();
        this.quality = in.readString();
        this.videoId = in.readString();
        this.source = in.readString();
        this.videoClickThroguh = in.readString();
        this.imageClickThrough = in.readString();
        this.impression = in.readString();
        this.trackingStart = in.readString();
        this.trackingFirstQuartile = in.readString();
        this.trackingMidpoint = in.readString();
        this.trackingThirdQuartile = in.readString();
        this.trackingComplete = in.readString();
        this.isImpressed = in.readByte() != 0;
        this.isTrackingStarted = in.readByte() != 0;
        // createBooleanArray returns null when a null array was written. The fallback below then
        // restores a five-slot array, so resetVideoProgress and callers that index the array keep
        // working.
        this.videoProgress = in.createBooleanArray();
        if (this.videoProgress == null)
            this.videoProgress = new boolean[5];
    }

    /**
     * Parcelable requires this field; the framework and Parcel helpers such as
     * createTypedArrayList call it to rebuild instances.
     */
    public static final Parcelable.Creator<MediaGroup> CREATOR = new Parcelable.Creator<MediaGroup>() {
        @Override
        public MediaGroup createFromParcel(Parcel source) {
            return new MediaGroup(source);
        }

        @Override
        public MediaGroup[] newArray(int size) {
            return new MediaGroup[size];
        }
    };
}
