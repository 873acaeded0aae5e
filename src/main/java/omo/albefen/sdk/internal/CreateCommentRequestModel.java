/*
 * Request holder for creating a comment, carrying text, anonymity, Facebook and Twitter tokens,
 * files to upload, image ids, a rating, a sticker and tags. It is not Parcelable and has no
 * setters. Values enter only through the nested Builder, whose constructor runs the setters with
 * empty values so that text, ids, tokens and lists start as empty strings or empty lists. Most
 * setters turn null into those same empty values, while the sticker and rating setters store what
 * they get. toBuilder copies the fields back into a Builder so a request can be adjusted and
 * rebuilt.
 */
package omo.albefen.sdk.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.publish_model.RatingForCommentModel;
import omo.albefen.sdk.request_model.TagModel;

@Deprecated
public class CreateCommentRequestModel {

    /**
     * Exposed through getParentCommentId and filled from Builder.commentId; both names refer to
     * this one value.
     */
    private String commentId;
    private String poi;
    private String text;
    private boolean anonymous;
    /**
     * Token fields default to empty strings, and their setters map null to an empty string.
     */
    private String facebookAccessToken;
    private String twitterAccessToken;
    private String twitterSecretToken;
    /**
     * Filled from the Builder's images list.
     */
    private List<File> mediaList;
    private List<String> imageId;
    private RatingForCommentModel ratingForCommentModel;
    private String stickerPackageId;
    private String stickerId;
    /**
     * Defaults to a new empty list, and the tags setter replaces null with an empty list.
     */
    private List<TagModel> tags;

    /**
     * Returns the facebook access token
     * <p>
     */
    public String getFacebookAccessToken() {
        return facebookAccessToken;
    }

    public List<String> getImageId() {
        return imageId;
    }

    public List<File> getMediaList() {
        return mediaList;
    }

    /**
     * Returns the comment id this comment will be a reply to
     * <p>
     */
    public String getParentCommentId() {
        return commentId;
    }

    /**
     * Returns the point of interest to associate this comment with.
     * <p>
     */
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

    /**
     * Returns the text of this comment.
     * <p>
     */
    public String getText() {
        return text;
    }

    /**
     * Returns the twitter access token
     * <p>
     */
    public String getTwitterAccessToken() {
        return twitterAccessToken;
    }

    /**
     * Returns the twitter secret token
     * <p>
     */
    public String getTwitterSecretToken() {
        return twitterSecretToken;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * Assigns Builder fields directly instead of calling its setters. Values, including null
     * sticker ids, therefore carry over exactly, and lists are shared by reference.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.commentId = getParentCommentId();
        builder.poi = getPoi();
        builder.text = getText();
        builder.anonymous = isAnonymous();
        builder.images = getMediaList();
        builder.facebookAccessToken = getFacebookAccessToken();
        builder.twitterAccessToken = getTwitterAccessToken();
        builder.twitterSecretToken = getTwitterSecretToken();
        builder.imageId = getImageId();
        builder.ratingForCommentModel = getRatingForCommentModel();
        builder.stickerPackageId = getStickerPackageId();
        builder.stickerId = getStickerId();
        builder.tags = getTags();
        return builder;
    }

    /**
     * Copies the Builder's references; lists are shared with the Builder, not copied.
     */
    private CreateCommentRequestModel(Builder builder) {
        commentId = builder.commentId;
        poi = builder.poi;
        text = builder.text;
        anonymous = builder.anonymous;
        mediaList = builder.images;
        facebookAccessToken = builder.facebookAccessToken;
        twitterAccessToken = builder.twitterAccessToken;
        twitterSecretToken = builder.twitterSecretToken;
        ratingForCommentModel = builder.ratingForCommentModel;
        imageId = builder.imageId;
        stickerPackageId = builder.stickerPackageId;
        stickerId = builder.stickerId;
        tags = builder.tags;
    }

    public static class Builder {
        private String commentId;
        private String poi;
        private String text;
        private boolean anonymous;
        private String facebookAccessToken;
        private String twitterAccessToken;
        private String twitterSecretToken;
        private List<File> images;
        private List<String> imageId;
        private RatingForCommentModel ratingForCommentModel;
        /**
         * These two are public, so they can be assigned without going through their setters.
         */
        public String stickerPackageId;
        public String stickerId;
        private List<TagModel> tags;


        /**
         * Going through the setters sets every field except anonymous (false) and
         * ratingForCommentModel (null) to an empty string or a new empty list.
         */
        public Builder() {
            commentId("");
            poi("");
            text("");
            images(new ArrayList<>());
            imageId(new ArrayList<>());
            facebookAccessToken("");
            twitterAccessToken("");
            twitterSecretToken("");
            stickerPackageId("");
            stickerId("");
            tags(new ArrayList<>());
        }


        public Builder anonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public CreateCommentRequestModel build() {
            return new CreateCommentRequestModel(this);
        }

        public Builder commentId(String commentId) {
            // Example: commentId(null) stores "", the same as the default, so the built request's
            // id is never null.
            this.commentId = commentId == null ? "" : commentId;
            return this;
        }

        public Builder facebookAccessToken(String facebookAccessToken) {
            this.facebookAccessToken = facebookAccessToken == null ? "" : facebookAccessToken;
            return this;
        }

        public Builder imageId(List<String> imageId) {
            // A null list becomes a new empty ArrayList; a non-null list is kept by reference.
            this.imageId = imageId == null ? new ArrayList<>() : imageId;
            return this;
        }

        public Builder images(List<File> images) {
            this.images = images == null ? new ArrayList<>() : images;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi == null ? "" : poi;
            return this;
        }

        public Builder ratingForCommentModel(RatingForCommentModel ratingForCommentModel) {
            // Stored as given, null included; a new Builder leaves it null.
            this.ratingForCommentModel = ratingForCommentModel;
            return this;
        }

        public Builder stickerId(String stickerId) {
            // Unlike the text, id and token setters, this stores null as given.
            this.stickerId = stickerId;
            return this;
        }

        /**
         * Stores null as given; a new Builder starts it as an empty string.
         */
        public Builder stickerPackageId(String stickerPackageId) {
            this.stickerPackageId = stickerPackageId;
            return this;
        }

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
