/*
 * Gson-mapped input pairing a "key" and an "appId" JSON property. Both are null after construction
 * and are set through the setters.
 */
package omo.albefen.sdk.internal;

import com.google.gson.annotations.SerializedName;

public class KeyMediaInput
{
    @SerializedName("key")
    private String key;

    @SerializedName("appId")
    private String appId;

    public KeyMediaInput()
    {
        super();

        key = null;
        appId = null;
    }

    public String getAppId()
    {
        return appId;
    }

    public String getKey()
    {
        return key;
    }

    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    public void setKey(String key)
    {
        this.key = key;
    }
}
