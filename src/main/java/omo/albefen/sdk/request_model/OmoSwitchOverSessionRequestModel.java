/*
 * Holds a fingerprint string for a session switch-over request. The public Builder sets it, and
 * build() passes it through setFingerprint, which stays public so the value can be replaced later.
 */
package omo.albefen.sdk.request_model;

public class OmoSwitchOverSessionRequestModel {
  private String fingerprint;

  public String getFingerprint() {
    return fingerprint;
  }

  public void setFingerprint(String fingerprint) {

    this.fingerprint = fingerprint;
  }

  private OmoSwitchOverSessionRequestModel(Builder builder) {
    setFingerprint(builder.fingerprint);
  }
  public static final class Builder {
    private String fingerprint;

    public Builder() {
    }

    public OmoSwitchOverSessionRequestModel build() {
      return new OmoSwitchOverSessionRequestModel(this);
    }

    public Builder fingerprint(String val) {
      fingerprint = val;
      return this;
    }
  }
}
