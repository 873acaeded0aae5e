/*
 * Carries a merge request made of a poi string, a list of CommentModel entries and an ignore-cache
 * flag, and lets it travel between Android components as a Parcelable. Instances are created
 * through the nested Builder. The Builder turns a null poi into "" and a null list into an empty
 * list, so build() never stores null in either field. toBuilder feeds the current values back
 * through those setters. writeToParcel and the Parcel constructor must keep one field order: poi,
 * then the typed list, then the flag byte.
 */
package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.internal.CommentModel;

@Deprecated
public class MergeCommentModelListRequestModel implements Parcelable {

    /**
     * Android reads this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<MergeCommentModelListRequestModel> CREATOR = new MergeCommentModelListRequestModelCreator();

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this request and any
     * Builder made from it by toBuilder.
     */
    public List<CommentModel> getCommentModels() {
        return commentModels;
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
                .commentModels(getCommentModels())
                .ignoreCache(isIgnoreCache());
    }


    private String poi;
    private List<CommentModel> commentModels;
    private boolean ignoreCache;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.poi);
        parcel.writeTypedList(this.commentModels);
        // Parcel has no boolean write here, so the flag is stored as 1 or 0; the Parcel
        // constructor reads it back as true for any non-zero byte.
        parcel.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
    }

    private MergeCommentModelListRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.commentModels = builder.commentModels;
        this.ignoreCache = builder.ignoreCache;
    }

    protected MergeCommentModelListRequestModel(Parcel in) {
        this.poi = in.readString();
        // Rebuilds each element with CommentModel.CREATOR, matching the writeTypedList call that
        // wrote the list.
        this.commentModels = in.createTypedArrayList(CommentModel.CREATOR);
        this.ignoreCache = in.readByte() != 0;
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
