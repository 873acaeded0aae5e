/*
 * Carries the values for a comment update: the comment id, text, poi, anonymity and cache flags,
 * media ids to keep, new media files, rating, tags, sticker ids and upload models. Apart from
 * unparcelling, instances come from Builder, and build() hands every Builder field to the private
 * constructor. toBuilder() goes the other way so an existing request can be edited. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.internal.OmoMediaModel;
import omo.albefen.sdk.response_model.MediaModel;

public class UpdateCommentRequestModel implements Parcelable {
    private String commentId;

    private String poi;

    private String text;

    private boolean anonymous;

    /**
     * mediaIdList turns a null argument into an empty list, so a Builder setter never stores null
     * here; newUploadMedias does the same for mediaFileList.
     */
    private List<String> mediaIdsToKeep;

    private List<File> mediaFileList;

    private RatingForCommentModel ratingForCommentModel;

    private boolean ignoreCache;

    /**
     * sticker package id
     */
    private String stickerPackageId;

    /**
     * sticker id
     */
    private String stickerId;


    private List<TagModel> tags;

    /**
     * build() replaces a null Builder value with an empty list, and the Builder constructor leaves
     * it unset, so a built instance has an empty list unless one was given.
     */
    @Deprecated
    private List<MediaModel> mediaModels;

    /**
     * The Builder constructor starts this as an empty list, but its setter keeps a null argument.
     */
    private List<OmoMediaModel> imageUploadModels;

    public String getCommentId() {
        return this.commentId;
    }

    public List<OmoMediaModel> getImageUploadModels() {
        return this.imageUploadModels;
    }

    public List<File> getMediaFileList() {
        return this.mediaFileList;
    }

    public List<String> getMediaIdsToKeep() {
        return this.mediaIdsToKeep;
    }

    public List<MediaModel> getMediaModels() {
        return this.mediaModels;
    }

    public String getPoi() {
        return this.poi;
    }

    public RatingForCommentModel getRatingForCommentModel() {
        return this.ratingForCommentModel;
    }

    public String getStickerId() {
        return this.stickerId;
    }

    public String getStickerPackageId() {
        return this.stickerPackageId;
    }

    public List<TagModel> getTags() {
        return tags;
    }

    public String getText() {
        return this.text;
    }

    public boolean isAnonymous() {
        return this.anonymous;
    }

    public boolean isIgnoreCache() {
        return this.ignoreCache;
    }

    public Builder toBuilder() {
        // Fields are copied as they are, without the setters' null defaults
        Builder builder = new Builder();
        builder.commentId = getCommentId();
        builder.poi = getPoi();
        builder.text = getText();
        builder.anonymous = isAnonymous();
        builder.mediaIdsToKeep = getMediaIdsToKeep();
        builder.mediaFileList = getMediaFileList();
        builder.ratingForCommentModel = getRatingForCommentModel();
        builder.ignoreCache = isIgnoreCache();
        builder.stickerPackageId = getStickerPackageId();
        builder.stickerId = getStickerId();
        builder.tags = getTags();
        builder.mediaModels = getMediaModels();
        builder.imageUploadModels = getImageUploadModels();
        return builder;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel format: the Parcel constructor reads the fields back in
        // exactly this order, so adding or moving a write without the matching read shifts every
        // later field.
        dest.writeString(commentId);
        dest.writeString(poi);
        dest.writeString(text);
        // Booleans take one byte, 1 or 0, and are read back as != 0.
        dest.writeByte(anonymous ? (byte) 1 : (byte) 0);
        dest.writeStringList(mediaIdsToKeep);
        // writeList writes each element with Parcel.writeValue; the constructor rebuilds it with
        // readList and the element class's loader.
        dest.writeList(mediaFileList);
        dest.writeList(imageUploadModels);
        // A null rating is allowed; readParcelable gives null back for it.
        dest.writeParcelable(ratingForCommentModel, flags);
        dest.writeByte(ignoreCache ? (byte) 1 : (byte) 0);
        dest.writeString(stickerPackageId);
        dest.writeString(stickerId);
        dest.writeList(tags);
        dest.writeList(mediaModels);
    }

    /**
     * Mutable staging object; setters return this for chaining and can be called in any order
     * before build().
     */
    public static class Builder {
        private String poi;

        private String commentId;

        private String text;

        private boolean anonymous;

        private List<String> mediaIdsToKeep;

        private List<File> mediaFileList;

        private RatingForCommentModel ratingForCommentModel;

        private boolean ignoreCache;

        private List<TagModel> tags;

        public String stickerPackageId;

        public String stickerId;


        public List<MediaModel> mediaModels;

        public List<OmoMediaModel> imageUploadModels;

        /**
         * Starts commentId, poi, text and both sticker ids as "", and the media id list, file
         * list, tags and upload models as empty lists; mediaModels and ratingForCommentModel stay
         * null and both booleans false.
         */
        public Builder() {
            this.commentId("")
                    .poi("")
                    .text("")
                    .mediaIdList(new ArrayList<>())
                    .newUploadMedias(new ArrayList<>())
                    .tags(new ArrayList<>())
                    .stickerPackageId("")
                    .stickerId("")
                    .imageUploadModels(new ArrayList<>())
            ;
        }

        public Builder anonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public UpdateCommentRequestModel build() {
            return new UpdateCommentRequestModel(this);
        }

        /**
         * A null argument is stored as "", so commentId(null) leaves commentId as ""; poi and text
         * follow the same rule.
         */
        public Builder commentId(String commentId) {
            this.commentId = commentId == null ? "" : commentId;
            return this;
        }

        public Builder ignoreCache(boolean ignoreCache) {
            this.ignoreCache = ignoreCache;
            return this;
        }

        public Builder imageUploadModels(List<OmoMediaModel> uploadModels) {
            this.imageUploadModels = uploadModels;
            return this;
        }

        /**
         * A non-null list is stored by reference, not copied.
         */
        public Builder mediaIdList(List<String> mediaIdsToKeep) {
            this.mediaIdsToKeep = (mediaIdsToKeep == null) ? new ArrayList<>() : mediaIdsToKeep;
            return this;
        }

        public Builder mediaModels(List<MediaModel> mediaModels) {
            this.mediaModels = mediaModels;
            return this;
        }

        public Builder newUploadMedias(List<File> mediaFileList) {
            this.mediaFileList = (mediaFileList == null) ? new ArrayList<>() : mediaFileList;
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
         * Unlike commentId, a null here is kept and overrides the "" default; stickerPackageId,
         * tags and imageUploadModels behave the same way.
         */
        public Builder stickerId(String stickerId) {
            this.stickerId = stickerId;
            return this;
        }

        public Builder stickerPackageId(String stickerPackageId) {
            this.stickerPackageId = stickerPackageId;
            return this;
        }

        public Builder tags(List<TagModel> tags) {
            this.tags = tags;
            return this;
        }

        public Builder text(String text) {
            this.text = text == null ? "" : text;
            return this;
        }

    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<UpdateCommentRequestModel> CREATOR = new UpdateCommentRequestModelCreator();

    private UpdateCommentRequestModel(Builder builder) {
        this.commentId = builder.commentId;
        this.poi = builder.poi;
        this.text = builder.text;
        this.anonymous = builder.anonymous;
        this.mediaIdsToKeep = builder.mediaIdsToKeep;
        this.mediaFileList = builder.mediaFileList;
        this.ratingForCommentModel = builder.ratingForCommentModel;
        this.ignoreCache = builder.ignoreCache;
        this.stickerPackageId = builder.stickerPackageId;
        this.stickerId = builder.stickerId;
        this.tags = builder.tags;
        // The only default applied in build(): a null mediaModels becomes an empty list.
        this.mediaModels = builder.mediaModels == null ? new ArrayList<>() : builder.mediaModels;
        this.imageUploadModels = builder.imageUploadModels;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them.
     */
    protected UpdateCommentRequestModel(Parcel in) {
        this.commentId = in.readString();
        this.poi = in.readString();
        this.text = in.readString();
        this.anonymous = in.readByte() != 0;
        this.mediaIdsToKeep = in.createStringArrayList();
        // The lists are created first and then filled by readList, so mediaFileList and
        // imageUploadModels are non-null after unparcelling even when a null list was written.
        this.mediaFileList = new ArrayList<>();
        in.readList(this.mediaFileList, File.class.getClassLoader());
        this.imageUploadModels = new ArrayList<>();
        in.readList(this.imageUploadModels, OmoMediaModel.class.getClassLoader());
        this.ratingForCommentModel = in.readParcelable(RatingForCommentModel.class.getClassLoader());
        this.ignoreCache = in.readByte() != 0;
        this.stickerPackageId = in.readString();
        this.stickerId = in.readString();
        // readArrayList returns null when a null list was written, so tags and mediaModels can be
        // null here.
        this.tags = in.readArrayList(TagModel.class.getClassLoader());
        this.mediaModels = in.readArrayList(MediaModel.class.getClassLoader());
    }


}
