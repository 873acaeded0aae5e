/*
 * Request values for fetching a comment together with its neighbouring comments. A request is made
 * through Builder and can be passed between Android components as a Parcelable. build copies the
 * builder's fields into the private constructor, and toBuilder goes the other way, so a caller can
 * change one field of an existing request. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * コメントとその両隣のコメントを取得するためのリクエストモデル
 */
@Deprecated
public class CommentAndNeighborsRequestModel implements Parcelable {

    private String commentId;
    private String poi;
    private boolean withUserData;
    private boolean ignoreCache;
    public String getCommentId() {
        return commentId;
    }

    public String getPoi() {
        return poi;
    }

    /**
     * ignoreCache を確認する
     *
     * @return 取得済みの値を無視する設定になっているかどうか。
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commentId);
        dest.writeString(this.poi);
        // Each boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.withUserData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
    }

    private CommentAndNeighborsRequestModel(Builder builder) {
        this.commentId = builder.commentId;
        this.poi = builder.poi;
        this.withUserData = builder.withUserData;
        this.ignoreCache = builder.ignoreCache;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: commentId, poi, withUserData,
     * ignoreCache. Swapping the two string reads would put the comment id into poi.
     */
    protected CommentAndNeighborsRequestModel(Parcel in) {
        this.commentId = in.readString();
        this.poi = in.readString();
        this.withUserData = in.readByte() != 0;
        this.ignoreCache = in.readByte() != 0;
    }

    public static class Builder {
        /**
         * Defaults are empty ids, user data included and the cache in use. Because the string
         * setters map null to empty, a built request never holds a null string.
         */
        private String commentId = "";
        private String poi = "";
        private boolean withUserData = true;
        private boolean ignoreCache = false;

        public CommentAndNeighborsRequestModel build() {
            return new CommentAndNeighborsRequestModel(this);
        }

        public Builder commentId(@Nullable String commentId) {
            this.commentId = commentId != null ? commentId : "";
            return this;
        }

        public Builder ignoreCache(boolean ignoreCache) {
            this.ignoreCache = ignoreCache;
            return this;
        }

        public Builder poi(@Nullable String poi) {
            this.poi = poi != null ? poi : "";
            return this;
        }

        public Builder withUserData(boolean withUserData) {
            this.withUserData = withUserData;
            return this;
        }
    }

    /**
     * Parcelable requires this creator. createFromParcel delegates to the Parcel constructor, and
     * newArray only allocates an empty array.
     */
    public static final Creator<CommentAndNeighborsRequestModel>
        CREATOR =
        new Creator<CommentAndNeighborsRequestModel>() {
            @Override
            public CommentAndNeighborsRequestModel createFromParcel(Parcel source) {
                return new CommentAndNeighborsRequestModel(
                    source);
            }

            @Override
            public CommentAndNeighborsRequestModel[] newArray(int size) {
                return new CommentAndNeighborsRequestModel[size];
            }
        };
}
