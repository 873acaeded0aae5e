/*
 * Holds update-date strings for startup, sideMenu and adTag, each under the key of the same name.
 */
package com.zalnodex.network.model.motherlode.startup;

import com.google.gson.annotations.SerializedName;

public class LastUpdateDate {
    @SerializedName("startup")
    public String startup;

    @SerializedName("sideMenu")
    public String sideMenu;

    @SerializedName("adTag")
    public String adTag;
}
