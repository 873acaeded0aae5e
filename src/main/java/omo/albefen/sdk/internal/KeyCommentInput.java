/*
 * Gson-mapped input carrying a key, a comment id, an app id and a poi. Each field maps through
 * SerializedName to a JSON property of the same name and is filled by setters after the no-arg
 * constructor.
 */
package omo.albefen.sdk.internal;

import com.google.gson.annotations.SerializedName;

public class KeyCommentInput
{
    @SerializedName("key")
    private String key;

    @SerializedName("commentId")
    private String commentId;

    @SerializedName("appId")
    private String appId;

    @SerializedName("poi")
    private String poi;

    /**
     * The explicit null assignments match Java's defaults, so a fresh instance has all four fields
     * null. By default, Gson leaves null fields out of the JSON it writes.
     */
    public KeyCommentInput()
    {
        super();

        key = null;
        commentId = null;
        appId = null;
        poi = null;
    }

    public String getAppId()
    {
        return appId;
    }

    public String getCommentId()
    {
        return commentId;
    }

    public String getKey()
    {
        return key;
    }

    public String getPoi()
    {
        return poi;
    }

    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    public void setCommentId(String commentId)
    {
        this.commentId = commentId;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public void setPoi(String poi)
    {
        this.poi = poi;
    }
}
