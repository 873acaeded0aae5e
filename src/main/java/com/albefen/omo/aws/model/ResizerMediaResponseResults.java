/*
 * Holds two strings that Gson reads from or writes to the JSON keys "small" and "medium"; either
 * stays null when its key is absent from the input.
 */
package com.albefen.omo.aws.model;

import com.google.gson.annotations.SerializedName;

public class ResizerMediaResponseResults {

    @SerializedName("small")
    private String small = null;
    @SerializedName("medium")
    private String medium = null;

    public String getMedium() {
        return medium;
    }

    public String getSmall() {
        return small;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setSmall(String small) {
        this.small = small;
    }

}
