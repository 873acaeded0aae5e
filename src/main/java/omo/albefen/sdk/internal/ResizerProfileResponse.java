/*
 * Plain holder that Gson fills from a JSON response through the @SerializedName keys; a key
 * missing from the JSON leaves its field null, and the getters and setters only read and write the
 * fields with no checks.
 */
package omo.albefen.sdk.internal;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ResizerProfileResponse {
  @SerializedName("errorMessage")
  private String errorMessage = null;

  @SerializedName("timeSpent")
  private BigDecimal timeSpent = null;

  @SerializedName("results")
  private ResizerProfileResponseResults results = null;

  @SerializedName("original")
  private String original = null;

  @SerializedName("key")
  private String key = null;

  public String getErrorMessage() {
    return errorMessage;
  }

  public String getKey() {
    return key;
  }

  public String getOriginal() {
    return original;
  }

  public ResizerProfileResponseResults getResults() {
    return results;
  }

  public BigDecimal getTimeSpent() {
    return timeSpent;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setOriginal(String original) {
    this.original = original;
  }

  public void setResults(ResizerProfileResponseResults results) {
    this.results = results;
  }

  public void setTimeSpent(BigDecimal timeSpent) {
    this.timeSpent = timeSpent;
  }
}
