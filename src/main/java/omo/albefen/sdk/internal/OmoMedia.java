package omo.albefen.sdk.internal;

import java.util.List;

import omo.albefen.sdk.response_model.ProfileModel;

/**
 * A media item of a stream as the SDK hands it out: its id, type, urls, storage key, caption,
 * categories, owner profile, creation time and the poi it belongs to.
 */
public class OmoMedia {

    /**
     * The media types of the service, named as in its proto enum.
     */
    public enum OmoMediaType {
        UNDEFINED_MEDIA_TYPE,
        IMAGE
    }

    private String mediaId;
    private OmoMediaType mediaType;
    private OmoMediaUrlModel mediaUrl;
    private String key;
    private String caption;
    private List<String> categories;
    private ProfileModel profile;
    private String createdAt;
    private String poi;

    public static Builder newBuilder() {
        return new Builder();
    }

    private OmoMedia(Builder builder) {
        mediaId = builder.mediaId;
        mediaType = builder.mediaType;
        mediaUrl = builder.mediaUrl;
        key = builder.key;
        caption = builder.caption;
        categories = builder.categories;
        profile = builder.profile;
        createdAt = builder.createdAt;
        poi = builder.poi;
    }

    public static final class Builder {
        private String mediaId;
        private OmoMediaType mediaType;
        private OmoMediaUrlModel mediaUrl;
        private String key;
        private String caption;
        private List<String> categories;
        private ProfileModel profile;
        private String createdAt;
        private String poi;

        private Builder() {
        }

        public Builder mediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder mediaType(OmoMediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder mediaUrl(OmoMediaUrlModel mediaUrl) {
            this.mediaUrl = mediaUrl;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder categories(List<String> categories) {
            this.categories = categories;
            return this;
        }

        public Builder profile(ProfileModel profile) {
            this.profile = profile;
            return this;
        }

        public Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public OmoMedia build() {
            return new OmoMedia(this);
        }
    }
}
