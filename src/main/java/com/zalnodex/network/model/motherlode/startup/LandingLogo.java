/*
 * Holds a landing logo path and its update date string.
 */
package com.zalnodex.network.model.motherlode.startup;

import com.google.gson.annotations.SerializedName;

public class LandingLogo {

    @SerializedName("path")
    public String path;

    @SerializedName("updateDate")
    public String updateDate;

}
