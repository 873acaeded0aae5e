/*
 * Wraps a single poi string for a media list request. newBuilder() supplies the builder, build()
 * copies poi through the setter, and setPoi can still replace the value afterwards.
 */
package omo.albefen.sdk.request_model;

public class OmoMediaListRequestModel {
  private String poi;

  public static Builder newBuilder() {
    return new Builder();
  }

  public String getPoi() {
    return poi;
  }

  public void setPoi(String poi) {
    this.poi = poi;
  }

  private OmoMediaListRequestModel(Builder builder) {
    setPoi(builder.poi);
  }

  public static final class Builder {
    private String poi;

    private Builder() {
    }

    public OmoMediaListRequestModel build() {
      return new OmoMediaListRequestModel(this);
    }

    public Builder poi(String val) {
      poi = val;
      return this;
    }
  }
}
