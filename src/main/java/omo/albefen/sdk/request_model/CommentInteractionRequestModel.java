/*
 * Holds a poi, a commentId and an ignoreCache flag for a comment interaction request, and is
 * Parcelable for passing between Android components. Requests are made through the Builder, either
 * empty or seeded from an existing model, and build() copies its fields into the private
 * constructor. writeToParcel stores poi, commentId and the flag as one byte, and the Parcel
 * constructor reads them back in that order.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentInteractionRequestModel implements Parcelable {
    private String poi;

    private String commentId;

    private boolean ignoreCache;

    private CommentInteractionRequestModel(Builder builder) {
        poi = builder.poi;
        commentId = builder.commentId;
        ignoreCache = builder.ignoreCache;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getPoi() {
        return poi;
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    public Builder toBuilder() {
        return new Builder()
                .poi(getPoi())
                .commentId(getCommentId())
                .ignoreCache(isIgnoreCache());
    }

    /**
     * Parcelable Begins
     */


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.poi);
        dest.writeString(this.commentId);
        // ignoreCache goes out as byte 1 or 0 and comes back true for any non-zero byte.
        dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
    }

    protected CommentInteractionRequestModel(Parcel in) {
        this.poi = in.readString();
        this.commentId = in.readString();
        this.ignoreCache = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CommentInteractionRequestModel> CREATOR = new Parcelable.Creator<CommentInteractionRequestModel>() {
        @Override
        public CommentInteractionRequestModel createFromParcel(Parcel source) {
            return new CommentInteractionRequestModel(source);
        }

        @Override
        public CommentInteractionRequestModel[] newArray(int size) {
            return new CommentInteractionRequestModel[size];
        }
    };
    /**
     * Parcelable Ends
     */

    public static class Builder {

        private String poi;

        private String commentId;

        private boolean ignoreCache;

        /**
         * Runs the setters so the two strings start as ""; ignoreCache is left at Java's default
         * of false.
         */
        public Builder() {
            poi("");
            commentId("");
        }

        /**
         * Copies the model's fields directly, without the null-normalising setters; for non-null
         * fields it gives the same state that toBuilder() reaches through the setters.
         */
        public Builder(CommentInteractionRequestModel commentInteractionRequestModel) {
            this.poi = commentInteractionRequestModel.getPoi();
            this.commentId = commentInteractionRequestModel.getCommentId();
            this.ignoreCache = commentInteractionRequestModel.isIgnoreCache();
        }

        public Builder poi(String poi) {
            // A null argument is stored as "" rather than null.
            this.poi = poi == null ? "" : poi;
            return this;
        }

        public Builder commentId(String commentId) {
            this.commentId = commentId == null ? "" : commentId;
            return this;
        }

        public Builder ignoreCache(boolean ignoreCache) {
            this.ignoreCache = ignoreCache;
            return this;
        }

        public CommentInteractionRequestModel build() {
            return new CommentInteractionRequestModel(this);
        }
    }
}
