/*
 * Request values shared by comment interactions: a poi, a comment id and a flag for ignoring
 * cached values. The nested Builder has two entry points. The no-argument constructor starts from
 * empty strings, and Builder(model) copies an existing request. build passes the builder to the
 * private constructor. Instances also cross process boundaries as a Parcelable, using the read and
 * write pair below.
 */
package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * コメントのインタラクション用共通リクエストモデル。
 */
@Deprecated
public class CommentInteractionRequestModel implements Parcelable {

    private String poi;
    private String commentId;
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

    /**
     * Goes through the no-argument Builder and its setters. For a built request this gives the
     * same result as Builder(model).
     */
    public Builder toBuilder() {
        return new Builder()
            .poi(getPoi())
            .commentId(getCommentId())
            .ignoreCache(isIgnoreCache());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is poi, then commentId, then ignoreCache. It must match the read order in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.poi);
        dest.writeString(this.commentId);
        dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
    }

    private CommentInteractionRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.commentId = builder.commentId;
        this.ignoreCache = builder.ignoreCache;
    }

    /**
     * Mirrors writeToParcel step by step: poi first, then commentId, then one byte for
     * ignoreCache, where any non-zero byte reads as true.
     */
    protected CommentInteractionRequestModel(Parcel in) {
        this.poi = in.readString();
        this.commentId = in.readString();
        this.ignoreCache = in.readByte() != 0;
    }

    public static class Builder {

        /**
         * These fields have no initialisers. The no-argument constructor sets both strings to
         * empty through the setters, and ignoreCache starts false as the Java default.
         */
        private String poi;
        private String commentId;
        private boolean ignoreCache;

        public CommentInteractionRequestModel build() {
            return new CommentInteractionRequestModel(this);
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

        public Builder() {
            poi("");
            commentId("");
        }

        /**
         * Copies fields directly, without the null-to-empty mapping the setters apply. Values
         * taken from a built request are already non-null.
         */
        public Builder (CommentInteractionRequestModel model) {
            poi = model.getPoi();
            commentId = model.getCommentId();
            ignoreCache = model.isIgnoreCache();
        }
    }

    /**
     * Creator required by Parcelable. It rebuilds each instance through the protected Parcel
     * constructor.
     */
    public static final Creator<CommentInteractionRequestModel>
        CREATOR =
        new Creator<CommentInteractionRequestModel>() {
            @Override
            public CommentInteractionRequestModel createFromParcel(Parcel source) {
                return new CommentInteractionRequestModel(
                    source);
            }

            @Override
            public CommentInteractionRequestModel[] newArray(int size) {
                return new CommentInteractionRequestModel[size];
            }
        };
}
