/*
 * Describes one marquee entry, mapping each JSON key to a field through @SerializedName and
 * exposing it with a plain getter and setter. @Expose only takes effect when the Gson instance is
 * built to exclude fields without it, and every field here carries it.
 */
package com.zalnodex.network.model.motherlode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BreakingNewsMarqueeModel {

    @SerializedName("applink")
    @Expose
    private String applink;
    /**
     * Integer, Boolean and the other boxed fields stay null when their key is absent, so unboxing
     * getBrandId, getSortNum or getSend2APP into an int or boolean then throws
     * NullPointerException.
     */
    @SerializedName("brandId")
    @Expose
    private Integer brandId;
    /**
     * Start and end times are kept as the raw strings from the payload; nothing here parses or
     * compares them.
     */
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("sortNum")
    @Expose
    private Integer sortNum;
    @SerializedName("sourceType")
    @Expose
    private String sourceType;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The key send2APP is matched case-sensitively.
     */
    @SerializedName("send2APP")
    @Expose
    private Boolean send2APP;

    public String getApplink() {
        return applink;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLink() {
        return link;
    }

    public Boolean getSend2APP() {
        return send2APP;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setApplink(String applink) {
        this.applink = applink;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSend2APP(Boolean send2APP) {
        this.send2APP = send2APP;
    }

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
