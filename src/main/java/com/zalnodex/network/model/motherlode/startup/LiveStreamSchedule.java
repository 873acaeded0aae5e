/*
 * Read-only holder for one live stream schedule: Gson fills the private fields by their
 * SerializedName keys, and each getter returns its field unchanged.
 */
package com.zalnodex.network.model.motherlode.startup;

import com.google.gson.annotations.SerializedName;

public class LiveStreamSchedule {

    /**
     * The JSON key is the all-lowercase "entryurl", unlike the camel-case field, so renaming the
     * key side breaks the mapping.
     */
    @SerializedName("entryurl")
    private String entryUrl;

    @SerializedName("onairImage")
    private String onAirImage;

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endTime")
    private String endTime;

    @SerializedName("menuId")
    private String menuId;

    /**
     * Leaves every field null until Gson sets it.
     */
    public LiveStreamSchedule() {

    }

    public String getEntryUrl() {
        return entryUrl;
    }

    public String getOnAirImage() {
        return onAirImage;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMenuId() {
        return menuId;
    }

}
