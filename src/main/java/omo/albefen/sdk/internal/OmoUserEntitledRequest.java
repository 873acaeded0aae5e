/*
 * Immutable value object holding an entitlement, app id, zone code and rate plan id. Because the
 * constructor is private, it is created only through the nested builder, and any builder field
 * left unset stays null.
 */
package omo.albefen.sdk.internal;

/**
 * user entitlement check request model
 */
public class OmoUserEntitledRequest {
  private String entitlement;

  private String appId;

  private String zoneCode;

  private String ratePlanId;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Returns zoneCode, despite the underscore in its name.
   */
  public String getZone_code() {
    return zoneCode;
  }

  public String getAppId() {
    return appId;
  }

  public String getRatePlanId() {
    return ratePlanId;
  }

  public String getEntitlement() {
    return entitlement;
  }

  /**
   * Copies the builder's fields once, so later builder calls do not change an object that has
   * already been built.
   */
  private OmoUserEntitledRequest(Builder builder) {
    entitlement = builder.entitlement;
    appId = builder.appId;
    zoneCode = builder.zoneCode;
    ratePlanId = builder.ratePlanId;
  }

  public static final class Builder {
    private String entitlement;
    private String appId;
    private String zoneCode;
    private String ratePlanId;

    private Builder() {
    }

    public Builder entitlement(String val) {
      entitlement = val;
      return this;
    }

    public Builder appId(String val) {
      appId = val;
      return this;
    }

    public Builder zoneCode(String val) {
      zoneCode = val;
      return this;
    }

    public Builder ratePlanId(String val) {
      ratePlanId = val;
      return this;
    }

    /**
     * Each call creates a new instance, so one builder can produce several requests.
     */
    public OmoUserEntitledRequest build() {
      return new OmoUserEntitledRequest(this);
    }
  }
}
