/*
 * Holds an edit to an existing comment: its id, poi, text, anonymity, the media ids to keep, new
 * media files, new upload ids, a rating, tags, sticker ids and a cache flag. It is Parcelable. The
 * Builder constructor sets its defaults by calling its own setters. toBuilder writes straight into
 * the builder's fields instead, so values skip the null handling in those setters. writeToParcel
 * and the Parcel constructor share a fixed order of twelve entries, and both must change together.
 */
package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.request_model.TagModel;

@Deprecated
public class UpdateCommentRequestModel implements Parcelable {

    public static final Creator<UpdateCommentRequestModel> CREATOR = new UpdateCommentRequestModelCreator();

    public String getCommentId() {
        return commentId;
    }

    public List<String> getMediaIdsToKeep() {
        return mediaIdsToKeep;
    }

    public List<File> getMediaListForComment() {
        return mediaListForComment;
    }
    public List<String> getNewUploadMediaIdList() {
        return newUploadMediaIdList;
    }

    public String getPoi() {
        return poi;
    }

    public RatingForCommentModel getRatingForCommentModel() {
        return ratingForCommentModel;
    }

    public String getStickerId()
    {
        return stickerId;
    }
    public String getStickerPackageId()
    {
        return stickerPackageId;
    }
    public List<TagModel> getTags() { return tags; }
    public String getText() {
        return text;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    /**
     * Assigns the builder's fields directly rather than through the setters. A null that came from
     * a Parcel, for example in text, is therefore copied unchanged instead of becoming "". The
     * lists and the rating are passed by reference, not copied.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.commentId = getCommentId();
        builder.poi = getPoi();
        builder.text = getText();
        builder.anonymous = isAnonymous();
        builder.mediaIdsToKeep = getMediaIdsToKeep();
        builder.mediaListForComment = getMediaListForComment();
        builder.ratingForCommentModel = getRatingForCommentModel();
        builder.ignoreCache = isIgnoreCache();
        builder.newUploadMediaIdList = getNewUploadMediaIdList();
        builder.stickerPackageId = getStickerPackageId();
        builder.stickerId = getStickerId();
        builder.tags = getTags();
        return builder;
    }


    private String commentId;
    private String poi;
    private String text;
    private boolean anonymous;
    private List<String> mediaIdsToKeep;
    private List<File> mediaListForComment;
    private RatingForCommentModel ratingForCommentModel;
    private boolean ignoreCache;
    private List<String> newUploadMediaIdList;
    private List<TagModel> tags;
    private String stickerPackageId;
    private String stickerId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.commentId);
        parcel.writeString(this.poi);
        parcel.writeString(this.text);
        parcel.writeByte(this.anonymous ? (byte) 1 : (byte) 0);
        // writeStringList accepts null, and the reader's createStringArrayList returns null in
        // that case.
        parcel.writeStringList(this.mediaIdsToKeep);
        // writeList writes each File through Parcel.writeValue, which stores it as a Serializable.
        parcel.writeList(this.mediaListForComment);
        // writeParcelable records the class name before the content and accepts null. The reader
        // passes RatingForCommentModel's class loader so that class can be found.
        parcel.writeParcelable(this.ratingForCommentModel, flags);
        parcel.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
        parcel.writeStringList(this.newUploadMediaIdList);
        // Tags go through the generic writeList. They come back through readArrayList, in the same
        // position in the order.
        parcel.writeList(this.tags);
        parcel.writeString(this.stickerPackageId);
        parcel.writeString(this.stickerId);
    }

    private UpdateCommentRequestModel(Builder builder) {
        this.commentId = builder.commentId;
        this.poi = builder.poi;
        this.text = builder.text;
        this.anonymous = builder.anonymous;
        this.mediaIdsToKeep = builder.mediaIdsToKeep;
        this.mediaListForComment = builder.mediaListForComment;
        this.ratingForCommentModel = builder.ratingForCommentModel;
        this.ignoreCache = builder.ignoreCache;
        this.newUploadMediaIdList = builder.newUploadMediaIdList;
        this.stickerPackageId = builder.stickerPackageId;
        this.stickerId = builder.stickerId;
        this.tags = builder.tags;
    }

    protected UpdateCommentRequestModel(Parcel in) {
        this.commentId = in.readString();
        this.poi = in.readString();
        this.text = in.readString();
        this.anonymous = in.readByte() != 0;
        this.mediaIdsToKeep = in.createStringArrayList();
        // readList fills an existing list rather than creating one, so an empty ArrayList must be
        // in place first.
        this.mediaListForComment = new ArrayList<File>();
        in.readList(this.mediaListForComment, File.class.getClassLoader());
        this.ratingForCommentModel = in.readParcelable(RatingForCommentModel.class.getClassLoader());
        this.ignoreCache = in.readByte() != 0;
        this.newUploadMediaIdList = in.createStringArrayList();
        // readArrayList returns a new list built from the values written by writeList. TagModel's
        // class loader is used to resolve their classes.
        this.tags = in.readArrayList(TagModel.class.getClassLoader());
        this.stickerPackageId = in.readString();
        this.stickerId = in.readString();
    }


    public static class Builder {
        private String commentId;
        private String poi;
        private String text;
        private boolean anonymous;
        private List<String> mediaIdsToKeep;
        private List<File> mediaListForComment;
        private RatingForCommentModel ratingForCommentModel;
        private boolean ignoreCache;
        private List<String> newUploadMediaIdList;
        private List<TagModel> tags;
        /**
         * These two fields are public, so code can set them directly without going through the
         * setters.
         */
        public String stickerPackageId;
        public String stickerId;

        /**
         * anonymous and ignoreCache start false and ratingForCommentModel starts null, because the
         * constructor does not set them.
         */
        public Builder() {
            // Defaults go through the setters.
            commentId("");

            poi("");

            text("");

            mediaIdList(new ArrayList<>());

            newUploadMedias(new ArrayList<>());

            newUploadMediaIdList(new ArrayList<>());

            tags(new ArrayList<>());

            stickerPackageId("");

            stickerId("");
        }

        public Builder anonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public UpdateCommentRequestModel build() {
            return new UpdateCommentRequestModel(this);
        }

        public Builder commentId(String commentId) {
            this.commentId = commentId == null ? "" : commentId;
            return this;
        }

        public Builder ignoreCache(boolean ignoreCache) {
            this.ignoreCache = ignoreCache;
            return this;
        }

        /**
         * Despite its name, this setter fills mediaIdsToKeep, and it replaces null with an empty
         * list.
         */
        public Builder mediaIdList(List<String> mediaIdList) {
            this.mediaIdsToKeep = mediaIdList == null ? new ArrayList<>() : mediaIdList;
            return this;
        }

        /**
         * Unlike mediaIdList, this setter stores null as given. A null value then travels through
         * the Parcel as null.
         */
        public Builder newUploadMediaIdList(List<String> newUploadMediaIdList) {
            this.newUploadMediaIdList = newUploadMediaIdList;
            return this;
        }

        /**
         * Fills mediaListForComment and replaces null with an empty list.
         */
        public Builder newUploadMedias(List<File> newUploadMedias) {
            this.mediaListForComment = newUploadMedias == null ? new ArrayList<>() : newUploadMedias;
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
         * Stores null as given, so a built model can carry a null sticker package id even though
         * the default is "".
         */
        public Builder stickerPackageId(String stickerPackageId)
        {
            this.stickerPackageId = stickerPackageId;
            return this;
        }
        public Builder stickerId(String stickerId)
        {
            this.stickerId = stickerId;
            return this;
        }
        /**
         * Stores null as given. A null tag list is still written by writeList and read back by
         * readArrayList.
         */
        public Builder tags(List<TagModel> tags)
        {
            this.tags = tags;
            return this;
        }
        public Builder text(String text) {
            this.text = text == null ? "" : text;
            return this;
        }
    }
}
