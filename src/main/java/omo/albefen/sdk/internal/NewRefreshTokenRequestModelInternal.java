/*
 * Carries a refresh token and a client id for requesting a new refresh token, built through a
 * chained builder that can also start from an existing instance.
 */
package omo.albefen.sdk.internal;

class NewRefreshTokenRequestModelInternal {

    private String refreshToken;
    private String clientId;

    private NewRefreshTokenRequestModelInternal(Builder builder) {
        this.refreshToken = builder.refreshToken;
        this.clientId = builder.clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public static class Builder {

        private String refreshToken;
        private String clientId;

        public Builder() {
        }

        public NewRefreshTokenRequestModelInternal build() {
            return new NewRefreshTokenRequestModelInternal(this);
        }

        public Builder clientId(String clientId) {
            // A null client id becomes "", while one that is never set stays null after build.
            this.clientId = (clientId == null) ? "" : clientId;
            return this;
        }

        /**
         * Copies both fields from the prototype, overwriting any earlier setter calls. Setters
         * called afterwards change only the builder, not the prototype, and a null prototype
         * throws NullPointerException.
         */
        public Builder fromPrototype(NewRefreshTokenRequestModelInternal prototype) {
            this.refreshToken = prototype.refreshToken;
            this.clientId = prototype.clientId;
            return this;
        }

        public Builder refreshToken(String refreshToken) {
            this.refreshToken = (refreshToken == null) ? "" : refreshToken;
            return this;
        }
    }
}
