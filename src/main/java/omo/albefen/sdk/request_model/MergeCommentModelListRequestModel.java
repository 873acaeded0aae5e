/*
 * Carries a poi, a list of CommentModel objects and an ignoreCache flag. As a Parcelable it writes
 * and reads in a fixed order: poi, the typed comment list via CommentModel.CREATOR, then the flag
 * as a byte; both sides must change together. Builder defaults are "", an empty list and false,
 * and its setters turn null into those defaults, so a model built through Builder never holds a
 * null poi or list.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.response_model.CommentModel;

public class MergeCommentModelListRequestModel implements Parcelable {
    public static final Creator<MergeCommentModelListRequestModel> CREATOR
            = new MergeCommentModelListRequestModelCreator();
    private String poi;
    private List<CommentModel> commentModels;
    private boolean ignoreCache;

    public List<CommentModel> getCommentModels() {
        return commentModels;
    }

    public String getPoi() {
        return poi;
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    /**
     * Copies all three fields into a new Builder; the list goes by reference, so it is shared with
     * this model.
     */
    public Builder toBuilder() {
        Builder builder = new Builder()
                .poi(this.getPoi())
                .commentModels(this.getCommentModels())
                .ignoreCache(isIgnoreCache());
        return builder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.poi);
        parcel.writeTypedList(this.commentModels);
        parcel.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
    }

    private MergeCommentModelListRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.commentModels = builder.commentModels;
        this.ignoreCache = builder.ignoreCache;
    }

    /**
     * Mirrors writeToParcel; a list written as null comes back null from createTypedArrayList.
     */
    protected MergeCommentModelListRequestModel(Parcel parcel) {
        this.poi = parcel.readString();
        this.commentModels = parcel.createTypedArrayList(CommentModel.CREATOR);
        this.ignoreCache = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Builder {
        private String poi = "";
        private List<CommentModel> commentModels = new ArrayList<>();
        private boolean ignoreCache = false;

        public MergeCommentModelListRequestModel build() {
            return new MergeCommentModelListRequestModel(this);
        }

        public Builder commentModels(List<CommentModel> commentModels) {
            this.commentModels = commentModels == null ? new ArrayList<>() : commentModels;
            return this;
        }

        public Builder ignoreCache(boolean ignoreCache) {
            this.ignoreCache = ignoreCache;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi == null ? "" : poi;
            return this;
        }
    }
}
