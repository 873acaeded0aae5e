/*
 * Gson-mapped wrapper for a single "key" JSON property, which stays null until setKey is called.
 */
package omo.albefen.sdk.internal;

import com.google.gson.annotations.SerializedName;

public class KeyInput
{
    @SerializedName("key")
    private String key;

    public KeyInput()
    {
        super();

        key = null;
    }

    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }
}
