/*
 * Holds the inputs for posting a comment: a parent comment id, the poi, text, an anonymity flag,
 * Facebook and Twitter tokens, a rating model, sticker ids, tags, attached files or media models,
 * a deep link and page tokens. Instances come only from Builder. Builder's constructor fills the
 * strings with "" and the lists with empty ArrayLists, and several of its setters turn null into
 * those same defaults. toBuilder copies all fifteen fields back into a fresh Builder so a caller
 * can change one value and build again. The lists are assigned by reference, so the old and new
 * models share them.
 */
package omo.albefen.sdk.request_model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.internal.OmoMediaModel;

public class CreateCommentRequestModel {
    /**
     * The builder calls this value commentId; the private constructor reads it from
     * Builder.commentId and toBuilder writes it back there.
     */
    private String parentCommentId;
    private String poi;
    private String text;
    private boolean anonymous;
    private String facebookAccessToken;
    private String twitterAccessToken;
    private String twitterSecretToken;
    private RatingForCommentModel ratingForCommentModel;
    private String stickerPackageId;
    private String stickerId;
    private List<TagModel> tags;
    private List<File> images;
    private List<OmoMediaModel> mediaModels;
    private String deepLinkUrl;
    private List<String> facebookPagesAccessTokens;

    public List<String> getFacebookPagesAccessTokens() {
        return facebookPagesAccessTokens;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public String getFacebookAccessToken() {
        return facebookAccessToken;
    }

    public List<File> getImages() {
        return images;
    }

    public List<OmoMediaModel> getMediaModels() {
        return mediaModels;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public String getPoi() {
        return poi;
    }

    public RatingForCommentModel getRatingForCommentModel() {
        return ratingForCommentModel;
    }

    public String getStickerId() {
        return stickerId;
    }

    public String getStickerPackageId() {
        return stickerPackageId;
    }

    public List<TagModel> getTags() {
        return tags;
    }

    public String getText() {
        return text;
    }

    public String getTwitterAccessToken() {
        return twitterAccessToken;
    }

    public String getTwitterSecretToken() {
        return twitterSecretToken;
    }

    /**
     * True when at least one File or one media model is attached, for example an empty images list
     * plus one media model. Both lists are checked for null as well as emptiness because
     * Builder.images and Builder.mediaModels store null unchanged.
     */
    public boolean hasImage() {
        return (getImages() != null && !getImages().isEmpty())
                || (getMediaModels() != null && !getMediaModels().isEmpty());
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * Building the returned Builder without changes gives a model equal to this one field for
     * field.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.commentId = this.getParentCommentId();
        builder.poi = this.getPoi();
        builder.text = this.getText();
        builder.anonymous = this.isAnonymous();
        builder.facebookAccessToken = this.getFacebookAccessToken();
        builder.twitterAccessToken = this.getTwitterAccessToken();
        builder.twitterSecretToken = this.getTwitterSecretToken();
        builder.ratingForCommentModel = this.getRatingForCommentModel();
        builder.stickerPackageId = this.getStickerPackageId();
        builder.stickerId = this.getStickerId();
        builder.tags = this.getTags();
        builder.hasImage = this.hasImage();
        builder.images = this.getImages();
        builder.mediaModels = this.getMediaModels();
        builder.deepLinkUrl = this.getDeepLinkUrl();
        builder.facebookPagesAccessTokens = this.getFacebookPagesAccessTokens();
        return builder;
    }

    /**
     * Private, so Builder.build is the only way to create an instance. Fields are copied straight
     * across with no defaults applied here, so any null a setter let through reaches the model.
     */
    private CreateCommentRequestModel(Builder builder) {
        this.parentCommentId = builder.commentId;
        this.poi = builder.poi;
        this.text = builder.text;
        this.anonymous = builder.anonymous;
        this.facebookAccessToken = builder.facebookAccessToken;
        this.twitterAccessToken = builder.twitterAccessToken;
        this.twitterSecretToken = builder.twitterSecretToken;
        this.ratingForCommentModel = builder.ratingForCommentModel;
        this.stickerPackageId = builder.stickerPackageId;
        this.stickerId = builder.stickerId;
        this.tags = builder.tags;
        this.images = builder.images;
        this.mediaModels = builder.mediaModels;
        this.deepLinkUrl = builder.deepLinkUrl;
        this.facebookPagesAccessTokens = builder.facebookPagesAccessTokens;
    }

    /**
     * Fluent builder: each setter returns this, so calls can be chained before build().
     */
    public static class Builder {
        private String commentId;
        private String poi;
        private String text;
        private boolean anonymous;
        private String facebookAccessToken;
        private String twitterAccessToken;
        private String twitterSecretToken;
        private RatingForCommentModel ratingForCommentModel;
        private String stickerId;
        private List<TagModel> tags;
        private boolean hasImage;
        private List<File> images;
        private String stickerPackageId;
        public String deepLinkUrl;
        public List<OmoMediaModel> mediaModels;
        private List<String> facebookPagesAccessTokens;

        /**
         * Goes through the setters rather than assigning fields, so the starting state matches
         * what the setters would store. anonymous stays false and ratingForCommentModel stays null
         * because neither is set here.
         */
        public Builder() {
            this.images(new ArrayList<>());
            this.commentId("");
            this.poi("");
            this.text("");
            this.facebookAccessToken("");
            this.twitterAccessToken("");
            this.twitterSecretToken("");
            this.stickerPackageId("");
            this.stickerId("");
            this.tags(new ArrayList<>());
            this.mediaModels(new ArrayList<>());
            this.deepLinkUrl("");
            this.facebookPagesAccessTokens(new ArrayList<>());
        }

        public Builder anonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public CreateCommentRequestModel build() {
            return new CreateCommentRequestModel(this);
        }

        /**
         * Null becomes "", so getParentCommentId returns "" rather than null when no parent id is
         * given.
         */
        public Builder commentId(String commentId) {
            this.commentId = commentId == null ? "" : commentId;
            return this;
        }

        /**
         * Unlike text or poi, null passes through here, so getDeepLinkUrl may return null.
         */
        public Builder deepLinkUrl(String deepLinkUrl) {
            this.deepLinkUrl = deepLinkUrl;
            return this;
        }

        public Builder facebookAccessToken(String facebookAccessToken) {
            this.facebookAccessToken = facebookAccessToken == null ? "" : facebookAccessToken;
            return this;
        }

        public Builder facebookPagesAccessTokens(List<String> facebookPagesAccessTokens) {
            this.facebookPagesAccessTokens = facebookPagesAccessTokens;
            return this;
        }

        public Builder hasImage(boolean hasImage) {
            this.hasImage = hasImage;
            return this;
        }

        /**
         * A null list is stored as is; hasImage checks for null before reading it.
         */
        @Deprecated
        public Builder images(List<File> images) {
            this.images = images;
            return this;
        }

        public Builder mediaModels(List<OmoMediaModel> mediaModels) {
            this.mediaModels = mediaModels;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi == null ? "" : poi;
            return this;
        }

        public Builder ratingForCommentModel(RatingForCommentModel ratingForCommentModel) {
            this.ratingForCommentModel = ratingForCommentModel;
            return this;
        }

        /**
         * stickerId and stickerPackageId keep null as given, unlike the token, poi and text
         * setters.
         */
        public Builder stickerId(String stickerId) {
            this.stickerId = stickerId;
            return this;
        }

        public Builder stickerPackageId(String stickerPackageId) {
            this.stickerPackageId = stickerPackageId;
            return this;
        }

        /**
         * Null is replaced with a fresh empty list, so callers of getTags can iterate without a
         * null check when tags were set through this method.
         */
        public Builder tags(List<TagModel> tags) {
            this.tags = tags == null ? new ArrayList<>() : tags;
            return this;
        }

        public Builder text(String text) {
            this.text = text == null ? "" : text;
            return this;
        }

        public Builder twitterAccessToken(String twitterAccessToken) {
            this.twitterAccessToken = twitterAccessToken == null ? "" : twitterAccessToken;
            return this;
        }

        public Builder twitterSecretToken(String twitterSecretToken) {
            this.twitterSecretToken = twitterSecretToken == null ? "" : twitterSecretToken;
            return this;
        }
    }
}
