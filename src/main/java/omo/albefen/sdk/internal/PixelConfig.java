/*
 * Holds the region, product, site and request URL for pixel requests. Both constructors are
 * private, so a config is made only through newBuilder. Values are copied from the builder at
 * build time, so later builder calls leave a built config unchanged. Unset values are null.
 */
package omo.albefen.sdk.internal;

/**
 * The config params required for pixel implementation
 */
public class PixelConfig {

  /**
   * Get pixel product.
   */
  public String getPixelProduct() {
    return pixelProduct;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Get pixel region.
   */
  public String getPixelRegion() {
    return pixelRegion;
  }

  /**
   * Get pixel site.
   */
  public String getPixelSite() {
    return pixelSite;
  }

  /**
   * Get pixel request url
   */
  public String getRequestUrl() {
    return requestUrl;
  }

  private PixelConfig(Builder builder) {
    this.pixelRegion = builder.pixelRegion;
    this.pixelProduct = builder.pixelProduct;
    this.pixelSite = builder.pixelSite;
    this.requestUrl = builder.requestUrl;
  }

  private String pixelRegion;

  private String pixelProduct;
  private String pixelSite;
  private String requestUrl;

  public static final class Builder {
    private String pixelRegion;
    private String pixelProduct;
    private String pixelSite;
    private String requestUrl;

    /**
     * Private, so builders come only from newBuilder.
     */
    private Builder() {
    }

    public PixelConfig build() {
      return new PixelConfig(this);
    }

    public Builder pixelProduct(String pixelProduct) {
      this.pixelProduct = pixelProduct;
      return this;
    }

    public Builder pixelRegion(String pixelRegion) {
      this.pixelRegion = pixelRegion;
      return this;
    }

    public Builder pixelSite(String pixelSite) {
      this.pixelSite = pixelSite;
      return this;
    }

    public Builder requestUrl(String requestUrl) {
      this.requestUrl = requestUrl;
      return this;
    }
  }
}
