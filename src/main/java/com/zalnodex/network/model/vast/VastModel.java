/*
 * Plain mutable holder of the string values of one VAST advert: its id, title, description, image,
 * media file, several click-through URLs, the impression URL and the playback tracking URLs. Every
 * field starts null and is filled only through the setters, which take any value unchecked.
 * isValid and isVideoAdvert derive the advert's usability and kind purely from which fields are
 * empty, and TextUtils.isEmpty makes null and "" count the same.
 */
package com.zalnodex.network.model.vast;

import android.text.TextUtils;

/**
 * Model of a parsed VAST advert.
 *
 */
public class VastModel {

    private static final String TAG = "VastModel";

    private String id;
    private String adTitle;
    private String mediaFile;
    private String trackingStart;
    private String trackingCreativeView;
    private String clickThrough;
    private String description;
    private String image;
    private String companionClickThrough;
    private String nonLinearClickThrough;
    private String impression;
    private String trackingFirstQuartile;
    private String trackingMidpoint;
    private String trackingThirdQuartile;
    private String trackingComplete;

    public VastModel() {

    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getClickThrough() {
        return clickThrough;
    }

    public String getCompanionClickThrough() {
        return companionClickThrough;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImpression() {
        return impression;
    }

    public String getMediaFile() {
        return mediaFile;
    }

    public String getNonLinearClickThrough() {
        return nonLinearClickThrough;
    }

    public String getTrackingComplete() {
        return trackingComplete;
    }

    /**
     * Deprecated, but the field is still stored by its setter and printed by toString.
     */
    @Deprecated
    public String getTrackingCreativeView() {
        return trackingCreativeView;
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


    /**
     * Check the current VastModel object is valid or not.
     * @return true: is valid, false: invalid
     */
    public boolean isValid() {
        // && binds tighter than ||, so the advert is valid only when image, adTitle and impression
        // are all non-empty and at least one of clickThrough or nonLinearClickThrough is
        // non-empty; e.g. a model with image, title and impression set, clickThrough null and
        // nonLinearClickThrough "x" is valid, while the same model with both click-through values
        // empty is not.
        boolean ret = !(TextUtils.isEmpty(image) || TextUtils.isEmpty(clickThrough) && TextUtils.isEmpty(nonLinearClickThrough) || TextUtils.isEmpty(adTitle) || TextUtils.isEmpty(impression));

        return ret;
    }

    /**
     * Check the current VastModel object is Video Advert or not
     */

    public boolean isVideoAdvert() {
        // Decided only by nonLinearClickThrough: a null or empty value means a video advert, any
        // non-empty value means a non-linear one, whatever mediaFile holds.
        return TextUtils.isEmpty(this.getNonLinearClickThrough());
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setClickThrough(String clickThrough) {
        this.clickThrough = clickThrough;
    }

    public void setCompanionClickThrough(String companionClickThrough) {
        this.companionClickThrough = companionClickThrough;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImpression(String impression) {
        this.impression = impression;
    }

    public void setMediaFile(String mediaFile) {
        this.mediaFile = mediaFile;
    }

    public void setNonLinearClickThrough(String nonLinearClickThrough) {
        this.nonLinearClickThrough = nonLinearClickThrough;
    }

    public void setTrackingComplete(String trackingComplete) {
        this.trackingComplete = trackingComplete;
    }

    /**
     * Deprecated like its getter; the value still appears in toString.
     */
    @Deprecated
    public void setTrackingCreativeView(String trackingCreativeView) {
        this.trackingCreativeView = trackingCreativeView;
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

    public void setTrackingThirdQuartile(String trackingThirdQuartile) {
        this.trackingThirdQuartile = trackingThirdQuartile;
    }

    @Override
    public String toString() {
        // Lists eleven fields; the quartile, midpoint and complete tracking URLs are not included
        // in this text.
        return "VastModel{" +
                "id='" + id + '\'' +
                ", adTitle='" + adTitle + '\'' +
                ", mediaFile='" + mediaFile + '\'' +
                ", trackingStart='" + trackingStart + '\'' +
                ", trackingCreativeView='" + trackingCreativeView + '\'' +
                ", clickThrough='" + clickThrough + '\'' +
                ", description='" + description + '\'' +
                ", image='" + image + '\'' +
                ", companionClickThrough='" + companionClickThrough + '\'' +
                ", nonLinearClickThrough='" + nonLinearClickThrough + '\'' +
                ", impression='" + impression + '\'' +
                '}';
    }
}
