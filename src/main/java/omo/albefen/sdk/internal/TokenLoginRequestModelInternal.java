/*
 * Holds the values of a token login request and is created only through the nested Builder, since
 * the constructor is private. build() copies every builder field into a new instance, and
 * toBuilder() copies them back. The class has no setters, so a changed request is made by building
 * a new one.
 */
package omo.albefen.sdk.internal;

class TokenLoginRequestModelInternal {

    private String accessToken;
    private String clientId;
    private String tokenSecret;
    private String provider;
    private final boolean loginOnly;
    private String recaptchaToken;

    private TokenLoginRequestModelInternal(Builder builder) {
        accessToken = builder.accessToken;
        clientId = builder.clientId;
        tokenSecret = builder.tokenSecret;
        provider = builder.provider;
        recaptchaToken = builder.recaptchaToken;
        loginOnly = builder.loginOnly;
    }

    /**
     * Copies fields directly instead of going through the Builder setters. A field that was never
     * set therefore stays null in the new Builder rather than becoming an empty string.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.accessToken = accessToken;
        builder.clientId = clientId;
        builder.tokenSecret = tokenSecret;
        builder.provider = provider;
        builder.recaptchaToken = recaptchaToken;
        builder.loginOnly = loginOnly;
        return builder;
    }

    public static class Builder {
        private String accessToken;
        private String clientId;
        private String tokenSecret;
        private String provider;
        private boolean loginOnly;
        private String recaptchaToken;

        public TokenLoginRequestModelInternal build() {
            return new TokenLoginRequestModelInternal(this);
        }

        /**
         * This and the next three setters turn null into an empty string. For example,
         * accessToken(null) followed by build().getAccessToken() returns "".
         */
        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken == null ? "" : accessToken;
            return this;
        }

        public Builder clientId(String clientId) {
            this.clientId = clientId == null ? "" : clientId;
            return this;
        }

        public Builder tokenSecret(String tokenSecret) {
            this.tokenSecret = tokenSecret == null ? "" : tokenSecret;
            return this;
        }

        public Builder provider(String provider) {
            this.provider = provider == null ? "" : provider;
            return this;
        }

        public Builder isLoginOnly(boolean loginOnly) {
            this.loginOnly = loginOnly;
            return this;
        }

        /**
         * Unlike the four setters above, this keeps null as is, so getRecaptchaToken() can return
         * null.
         */
        public Builder recaptchaToken(String recaptchaToken) {
            this.recaptchaToken = recaptchaToken;
            return this;
        }
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getProvider() {
        return this.provider;
    }

    public boolean isLoginOnly2() {
        return loginOnly;
    }

    public String getRecaptchaToken() {
        return this.recaptchaToken;
    }

    public String getTokenSecret() {
        return this.tokenSecret;
    }
}
