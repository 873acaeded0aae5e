package com.zalnodex.network.model.facebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry. The snake_case JSON keys map to camelCase fields through
 * SerializedName.
 */
public class Datum {

    /**
     * The Boolean and Integer fields are boxed, so a missing key leaves null. Check for null
     * before unboxing.
     */
    @SerializedName("can_remove")
    @Expose
    private Boolean canRemove;
    /**
     * Kept as the raw string. No date parsing happens here.
     */
    @SerializedName("created_time")
    @Expose
    private String createdTime;
    @SerializedName("from")
    @Expose
    private From from;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Null, not 0, when the key is absent.
     */
    @SerializedName("like_count")
    @Expose
    private Integer likeCount;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_likes")
    @Expose
    private Boolean userLikes;

    /**
     * @return The canRemove
     */
    public Boolean getCanRemove() {
        return canRemove;
    }

    /**
     * @param canRemove The can_remove
     */
    public void setCanRemove(Boolean canRemove) {
        this.canRemove = canRemove;
    }

    /**
     * @return The createdTime
     */
    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * @param createdTime The created_time
     */
    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * @return The from
     */
    public From getFrom() {
        return from;
    }

    /**
     * @param from The from
     */
    public void setFrom(From from) {
        this.from = from;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The likeCount
     */
    public Integer getLikeCount() {
        return likeCount;
    }

    /**
     * @param likeCount The like_count
     */
    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The userLikes
     */
    public Boolean getUserLikes() {
        return userLikes;
    }

    /**
     * @param userLikes The user_likes
     */
    public void setUserLikes(Boolean userLikes) {
        this.userLikes = userLikes;
    }

}
