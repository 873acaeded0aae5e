/*
 * Gson model for the nested results object: small and medium strings that stay null when their key
 * is missing.
 */
package omo.albefen.sdk.internal;

import com.google.gson.annotations.SerializedName;

/* Class: omo/albefen/sdk/internal/ResizerCommentResponseResults */
public class ResizerCommentResponseResults {
    @SerializedName("small")
    private String small = null;
    @SerializedName("medium")
    private String medium = null;

    public String getMedium() {
        return this.medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getSmall() {
        return this.small;
    }

    public void setSmall(String small) {
        this.small = small;
    }
}
