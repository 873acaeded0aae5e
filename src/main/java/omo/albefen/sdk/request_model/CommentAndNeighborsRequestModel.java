/*
 * Carries a commentId, a poi and two boolean flags as one request value, and is Parcelable for
 * passing between Android components. The Builder turns null ids into empty strings, defaults
 * withUserData to true and ignoreCache to false, and build() copies its fields into the private
 * constructor; toBuilder() reverses that copy. Parcel writes and reads follow the same order: the
 * two strings, then each flag as one byte.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentAndNeighborsRequestModel implements Parcelable {
    private String commentId;

    private String poi;

    private boolean withUserData;

    private boolean ignoreCache;

    private CommentAndNeighborsRequestModel(Builder builder) {
        commentId = builder.commentId;
        poi = builder.poi;
        withUserData = builder.withUserData;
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

    public boolean isWithUserData() {
        return withUserData;
    }

    public Builder toBuilder() {
        return new Builder()
                .commentId(getCommentId())
                .poi(getPoi())
                .withUserData(isWithUserData())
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
        dest.writeString(this.commentId);
        dest.writeString(this.poi);
        // Each flag is stored as byte 1 or 0 and the reader treats any non-zero byte as true, so
        // the read and write order of the two flags must stay aligned.
        dest.writeByte(this.withUserData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);

    }

    protected CommentAndNeighborsRequestModel(Parcel in) {
        this.commentId = in.readString();
        this.poi = in.readString();
        this.withUserData = in.readByte() != 0;
        this.ignoreCache = in.readByte() != 0;

    }

    public static final Parcelable.Creator<CommentAndNeighborsRequestModel> CREATOR = new Parcelable.Creator<CommentAndNeighborsRequestModel>() {
        @Override
        public CommentAndNeighborsRequestModel createFromParcel(Parcel source) {
            return new CommentAndNeighborsRequestModel(source);
        }

        @Override
        public CommentAndNeighborsRequestModel[] newArray(int size) {
            return new CommentAndNeighborsRequestModel[size];
        }
    };
    /**
     * Parcelable Ends
     */

    public static class Builder {
        private String commentId = "";

        private String poi = "";

        /**
         * withUserData starts true, so a caller must call withUserData(false) to turn it off.
         */
        private boolean withUserData = true;

        private boolean ignoreCache = false;

        public Builder() {
        }

        public Builder commentId(String commentId) {
            // Null is turned into "", so a model built here never holds a null commentId; poi()
            // does the same.
            this.commentId = commentId == null ? "" : commentId;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi == null ? "" : poi;
            return this;
        }

        public Builder withUserData(boolean withUserData) {
            this.withUserData = withUserData;
            return this;
        }

        public Builder ignoreCache(boolean ignoreCache) {
            this.ignoreCache = ignoreCache;
            return this;
        }

        public CommentAndNeighborsRequestModel build() {
            return new CommentAndNeighborsRequestModel(this);
        }
    }
}
