package com.calsario.mclib;

import java.io.Serializable;
import java.util.Date;

/**
 * Campaign data. It is Gson-serialized into job extras. startDate and endDate bound the days,
 * inclusive. startTime and endTime give a clock window that CampaignSchedule rebases onto today.
 */
public class CouponCampaign implements Serializable {

    /**
     * Change this when the serialized form changes incompatibly, so that old streams are rejected.
     */
    private static final long serialVersionUID = 2L;

    // Start period
    Date startDate;
    // End period
    Date endDate;
    // While you need display the banner of campaign in system
    Date startTime; Date endTime;

    // Time to live on a banner
    Number ttl;

    // Unique field to identify which campaign
    String campaignId;

    // Title of the banner
    String title;

    // Tab
    String tab;

    // First page open in new webview
    String link;

    // banner image url
    String imageUrl;

    // While you remove banner in app
    Number hiddenTimeWhenClose;

    // Padding
    String padding;

    // Banner position
    String position;

    // Number of show per day time
    // Fill out as 1, means per day will show 1 times banner
    // -1 means no limit
    Number showTime;

    // Optional
    boolean linkIsExternal = false;

    public String getCampaignId() {
        return campaignId;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Compared against milliseconds elapsed since the close button was pressed.
     */
    public Number getHiddenTimeWhenClose() {
        return hiddenTimeWhenClose;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getPadding() {
        return padding;
    }

    public String getPosition() {
        return position;
    }

    /**
     * A value of -1 removes the daily limit. Values are compared after intValue(), so fractions
     * are dropped.
     */
    public Number getShowTime() {
        return showTime;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getTab() {
        return tab;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The value is unboxed directly by CampaignSchedule, so null throws there. It is treated as
     * seconds when delays are added up.
     */
    public Number getTtl() {
        return ttl;
    }

    public boolean isLinkIsExternal() {
        return linkIsExternal;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setHiddenTimeWhenClose(Number hiddenTimeWhenClose) {
        this.hiddenTimeWhenClose = hiddenTimeWhenClose;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkIsExternal(boolean linkIsExternal) {
        this.linkIsExternal = linkIsExternal;
    }

    public void setPadding(String padding) {
        this.padding = padding;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setShowTime(Number showTime) {
        this.showTime = showTime;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTtl(Number ttl) {
        this.ttl = ttl;
    }
}
