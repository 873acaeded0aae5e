/*
 * Describes a request for a list of comments on a poi, positioned by an offset comment id, a
 * direction and a limit, with two flags, and is Parcelable for passing between Android components.
 * The Builder starts at offset "", direction FORWARD, limit 10, poi "", withUserData true and
 * ignoreCache false; build() copies these into the private constructor and toBuilder() copies them
 * back for building a variant. The direction is parcelled as its ordinal and the flags as bytes,
 * in the same order on both sides.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import omo.albefen.sdk.response_model.DirectionModel;

public class CommentListRequestModel implements Parcelable {
    private String offsetCommentId;

    private DirectionModel directionModel;

    private int limit;

    private String poi;

    private boolean withUserData;

    private boolean ignoreCache;

    private CommentListRequestModel(Builder builder) {
        this.offsetCommentId = builder.offsetCommentId;
        this.directionModel = builder.directionModel;
        this.limit = builder.limit;
        this.poi = builder.poi;
        this.withUserData = builder.withUserData;
        this.ignoreCache = builder.ignoreCache;
    }

    public DirectionModel getDirectionModel() {
        return directionModel;
    }

    public int getLimit() {
        return limit;
    }

    public String getOffsetCommentId() {
        return offsetCommentId;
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
                .offsetCommentId(this.getOffsetCommentId())
                .directionModel(this.getDirectionModel())
                .limit(this.getLimit())
                .poi(this.getPoi())
                .withUserData(this.isWithUserData())
                .ignoreCache(this.isIgnoreCache());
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
        dest.writeString(this.offsetCommentId);
        // A null direction goes out as -1, any other as its ordinal; it sits between
        // offsetCommentId and limit, and the Parcel constructor reads it at the same position.
        dest.writeInt(this.directionModel == null ? -1 : this.directionModel.ordinal());
        dest.writeInt(this.limit);
        dest.writeString(this.poi);
        // Flags are written as byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(this.withUserData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);

    }

    protected CommentListRequestModel(Parcel in) {
        this.offsetCommentId = in.readString();
        int tmpDirectionModel = in.readInt();
        // values()[ordinal] ties the parcel to the declaration order of DirectionModel's
        // constants; -1 restores null.
        this.directionModel = tmpDirectionModel == -1 ? null : DirectionModel.values()[tmpDirectionModel];
        this.limit = in.readInt();
        this.poi = in.readString();
        this.withUserData = in.readByte() != 0;
        this.ignoreCache = in.readByte() != 0;

    }

    public static final Parcelable.Creator<CommentListRequestModel> CREATOR = new Parcelable.Creator<CommentListRequestModel>() {
        @Override
        public CommentListRequestModel createFromParcel(Parcel source) {
            return new CommentListRequestModel(source);
        }

        @Override
        public CommentListRequestModel[] newArray(int size) {
            return new CommentListRequestModel[size];
        }
    };
    /**
     * Parcelable Ends
     */


    public static class Builder {
        private String offsetCommentId = "";

        private DirectionModel directionModel = DirectionModel.FORWARD;

        private int limit = 10;

        private String poi = "";

        private boolean withUserData = true;

        private boolean ignoreCache = false;

        public Builder() {
        }

        public Builder offsetCommentId(String offsetCommentId) {
            // Null is stored as "", so getOffsetCommentId() is non-null for builder-made objects.
            this.offsetCommentId = offsetCommentId == null ? "" : offsetCommentId;
            return this;
        }

        public Builder directionModel(DirectionModel directionModel) {
            // directionModel(null) replaces the FORWARD default with null, which is parcelled as
            // -1.
            this.directionModel = directionModel;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder poi(String poi) {
            // Unlike offsetCommentId, poi is stored as given, so poi(null) leaves a null poi in
            // the built request and in its parcel.
            this.poi = poi;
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


        public CommentListRequestModel build() {
            return new CommentListRequestModel(this);
        }
    }
}
