/*
 * Gson model for a resizer response. Each field is filled from the JSON key named in its
 * SerializedName, and a key absent from the JSON leaves its field null.
 */
package omo.albefen.sdk.internal;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/* Class: omo/albefen/sdk/internal/ResizerCommentResponse */
public class ResizerCommentResponse {
    @SerializedName("errorMessage")
    private String errorMessage = null;
    /**
     * BigDecimal keeps the value exactly as written in the JSON, with no rounding through a
     * double.
     */
    @SerializedName("timeSpent")
    private BigDecimal timeSpent = null;
    /**
     * Nested object carrying the small and medium entries, or null when the response has no
     * results key.
     */
    @SerializedName("results")
    private ResizerCommentResponseResults results = null;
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

    public ResizerCommentResponseResults getResults() {
        return this.results;
    }

    public void setResults(ResizerCommentResponseResults resizerCommentResponseResults) {
        this.results = resizerCommentResponseResults;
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
