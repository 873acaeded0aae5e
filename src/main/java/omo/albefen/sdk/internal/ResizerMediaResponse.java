/*
 * Gson model for a media resizer response. Each field takes the JSON value under its
 * SerializedName key, and missing keys leave their fields null.
 */
package omo.albefen.sdk.internal;

import com.google.gson.annotations.SerializedName;
import com.albefen.omo.aws.model.ResizerMediaResponseResults;

import java.math.BigDecimal;

/* Class: omo/albefen/sdk/internal/ResizerMediaResponse */
public class ResizerMediaResponse {
    /**
     * Same JSON keys as ResizerCommentResponse. Only results differs: it is the
     * ResizerMediaResponseResults from com.albefen.omo.aws.model.
     */
    @SerializedName("errorMessage")
    private String errorMessage = null;
    /**
     * BigDecimal keeps the value exactly as written in the JSON, with no rounding through a
     * double.
     */
    @SerializedName("timeSpent")
    private BigDecimal timeSpent = null;
    /**
     * Gson fills this from the nested "results" object, and the fields of
     * ResizerMediaResponseResults decide which nested keys are read.
     */
    @SerializedName("results")
    private ResizerMediaResponseResults results = null;
    @SerializedName("original")
    private String original = null;
    @SerializedName("key")
    private String key = null;

    public BigDecimal getTimeSpent() {
        return this.timeSpent;
    }

    public void setTimeSpent(BigDecimal bigDecimal) {
        this.timeSpent = bigDecimal;
    }

    /**
     * Returns null when the response had no results key or when setResults was given null.
     */
    public ResizerMediaResponseResults getResults() {
        return this.results;
    }

    public void setResults(ResizerMediaResponseResults resizerMediaResponseResults) {
        this.results = resizerMediaResponseResults;
    }

    public String getOriginal() {
        return this.original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
