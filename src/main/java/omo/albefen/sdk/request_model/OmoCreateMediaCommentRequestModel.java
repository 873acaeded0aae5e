/*
 * Carries a poi, an anonymity flag, Facebook and Twitter tokens, and one media model for posting a
 * media comment. Builder is reached only through newBuilder, since its constructor is private;
 * build hands it to the private constructor, which copies each field through the model's setters.
 * The built object stays mutable, because public setters let callers change the poi, tokens,
 * anonymity and media afterwards. Builder applies no defaults, so unset strings and the media
 * model are null.
 */
package omo.albefen.sdk.request_model;

import omo.albefen.sdk.internal.OmoMediaModel;

public class OmoCreateMediaCommentRequestModel {
    private String poi;
    private boolean anonymous;
    private String facebookToken;
    private String twitterAccessToken;
    private String twitterSecret;
    private boolean mediaAttached;
    private OmoMediaModel mediaModel;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Package-private, so only classes in this package can change the flag after build.
     */
    void setMediaAttached(boolean mediaAttached) {
        this.mediaAttached = mediaAttached;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public OmoMediaModel getMediaModel() {
        return mediaModel;
    }

    public String getPoi() {
        return poi;
    }

    public String getTwitterAccessToken() {
        return twitterAccessToken;
    }

    public String getTwitterSecret() {
        return twitterSecret;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }

    public void setMediaModel(OmoMediaModel mediaModel) {
        this.mediaModel = mediaModel;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public void setTwitterAccessToken(String twitterAccessToken) {
        this.twitterAccessToken = twitterAccessToken;
    }

    public void setTwitterSecret(String twitterSecret) {
        this.twitterSecret = twitterSecret;
    }

    /**
     * Assigns through the setters rather than the fields, so anything added to a setter also runs
     * at build time.
     */
    private OmoCreateMediaCommentRequestModel(Builder builder) {
        this.setPoi(builder.poi);
        this.setAnonymous(builder.anonymous);
        this.setFacebookToken(builder.facebookToken);
        this.setTwitterAccessToken(builder.twitterAccessToken);
        this.setTwitterSecret(builder.twitterSecret);
        this.setMediaAttached(builder.mediaAttached);
        this.setMediaModel(builder.mediaModel);
    }

    public static final class Builder {
        private String poi;
        private boolean anonymous;
        private String facebookToken;
        private String twitterAccessToken;
        private String twitterSecret;
        private boolean mediaAttached;
        private OmoMediaModel mediaModel;

        public OmoCreateMediaCommentRequestModel build() {
            return new OmoCreateMediaCommentRequestModel(this);
        }

        public Builder facebookToken(String facebookToken) {
            this.facebookToken = facebookToken;
            return this;
        }

        /**
         * Named imageUploadModels but takes a single OmoMediaModel and stores it as the media
         * model that getMediaModel returns.
         */
        public Builder imageUploadModels(OmoMediaModel mediaModel) {
            this.mediaModel = mediaModel;
            return this;
        }

        public Builder isAnonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder twitterAccessToken(String twitterAccessToken) {
            this.twitterAccessToken = twitterAccessToken;
            return this;
        }

        public Builder twitterSecret(String twitterSecret) {
            this.twitterSecret = twitterSecret;
            return this;
        }

        /**
         * Private, so newBuilder is the only entry point.
         */
        private Builder() {
        }
    }
}
