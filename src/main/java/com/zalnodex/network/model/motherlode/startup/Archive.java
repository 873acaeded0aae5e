/*
 * Holds the startFromDay string, which Gson maps from the key of the same name.
 */
package com.zalnodex.network.model.motherlode.startup;

import com.google.gson.annotations.SerializedName;

public class Archive {
    @SerializedName("startFromDay")
    public String startFromDay;
}
