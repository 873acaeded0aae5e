/*
 * Token and secret pair built through Builder; each builder method sets one value and returns
 * itself, and unset values stay null.
 */
package omo.albefen.sdk.internal;

public class ShareResponseModel {
  private String token;
  private String secret;

  public String getSecret() {
    return secret;
  }

  public String getToken() {
    return token;
  }

  public void setSecret(String secret) {
    this.secret = secret;
  }

  public void setToken(String token) {
    this.token = token;
  }

  /**
   * Goes through the public setters, so both values stay changeable after build.
   */
  private ShareResponseModel(Builder builder) {
    setToken(builder.token);
    setSecret(builder.secret);
  }

  public static final class Builder {
    private String token;
    private String secret;

    public ShareResponseModel build() {
      return new ShareResponseModel(this);
    }

    public Builder secret(String val) {
      secret = val;
      return this;
    }

    public Builder token(String val) {
      token = val;
      return this;
    }
  }
}
