/*
 * Holds whether a session limit is exceeded plus a deprecated identifier; instances come only from
 * Builder, whose unset values give a null identifier and false.
 */
package omo.albefen.sdk.internal;

public class SessionLimitStatusModel {
  private String identifier;
  private boolean sessionLimitExceeded;

  @Deprecated
  public String getIdentifier() {
    return identifier;
  }

  public boolean isSessionLimitExceeded() {
    return sessionLimitExceeded;
  }

  public void setIdentifier(String identifier) {
    this.identifier = identifier;
  }

  public void setSessionLimitExceeded(boolean sessionLimitExceeded) {
    this.sessionLimitExceeded = sessionLimitExceeded;
  }

  /**
   * Copies both builder values through the public setters, so fields stay mutable after build and
   * one Builder can yield several models.
   */
  private SessionLimitStatusModel(Builder builder) {
    setIdentifier(builder.identifier);
    setSessionLimitExceeded(builder.sessionLimitExceeded);
  }

  public static final class Builder {
    private String identifier;
    private boolean sessionLimitExceeded;

    public SessionLimitStatusModel build() {
      return new SessionLimitStatusModel(this);
    }

    @Deprecated
    public Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }

    public Builder sessionLimitExceeded(boolean sessionLimitExceeded) {
      this.sessionLimitExceeded = sessionLimitExceeded;
      return this;
    }
  }
}
