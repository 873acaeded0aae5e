/*
 * Pairs a provider name with an enabled flag, created either empty or through Builder.
 */
package omo.albefen.sdk.internal;

public class SnsProviderModel {
  private boolean enabled;
  private String provider;

  public String getProvider() {
    return provider;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setProvider(String provider) {
    this.provider = provider;
  }

  /**
   * Leaves enabled false and provider null until the setters are called.
   */
  public SnsProviderModel() {
  }

  /**
   * Copies both builder values through the public setters; a reused builder yields separate models
   * with the same values.
   */
  private SnsProviderModel(Builder builder) {
    setEnabled(builder.enabled);
    setProvider(builder.provider);
  }

  public static final class Builder {
    private boolean enabled;
    private String provider;

    public SnsProviderModel build() {
      return new SnsProviderModel(this);
    }

    public Builder enabled(boolean val) {
      enabled = val;
      return this;
    }

    public Builder provider(String val) {
      provider = val;
      return this;
    }
  }
}
