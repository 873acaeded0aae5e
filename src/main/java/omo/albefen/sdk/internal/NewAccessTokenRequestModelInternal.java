/*
 * Carries a profile id and a refresh token for requesting a new access token, filled in through a
 * chained builder.
 */
package omo.albefen.sdk.internal;

class NewAccessTokenRequestModelInternal {

    private String profileId;
    private String refreshToken;

    private NewAccessTokenRequestModelInternal(Builder builder) {
        this.profileId = builder.profileId;
        this.refreshToken = builder.refreshToken;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public static class Builder {

        private String profileId;
        private String refreshToken;

        public Builder() {
        }

        public NewAccessTokenRequestModelInternal build() {
            return new NewAccessTokenRequestModelInternal(this);
        }

        public Builder profileId(String profileId) {
            // A null id is stored as an empty string, so the getter returns "" rather than null. A
            // field whose setter is never called still builds as null.
            this.profileId = (profileId == null) ? "" : profileId;
            return this;
        }

        public Builder refreshToken(String refreshToken) {
            this.refreshToken = (refreshToken == null) ? "" : refreshToken;
            return this;
        }
    }
}
