/*
 * Gson holder for the results object; only its small key is read, null when absent.
 */
package omo.albefen.sdk.internal;

import com.google.gson.annotations.SerializedName;

public class ResizerProfileResponseResults {
  @SerializedName("small")
  private String small = null;

  public String getSmall() {
    return small;
  }

  public void setSmall(String small) {
    this.small = small;
  }
}
