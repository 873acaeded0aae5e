/*
 * Describes one page of a reply listing: the parent comment, an offset comment, a direction, a
 * page size, a poi and two flags. It is built through the Builder, whose defaults are empty
 * strings, FORWARD, a limit of 10, withUserData true and ignoreCache false. The string setters
 * turn null into "", and directionModel turns null into a forward value, so a model from build()
 * holds no null fields. The Parcel constructor reads the seven values in exactly the order
 * writeToParcel writes them.
 */
package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

import omo.albefen.sdk.internal.DirectionModel;

@Deprecated
public class ReplyListRequestModel implements Parcelable {

    public static final Creator<ReplyListRequestModel> CREATOR = new ReplyListRequestModelCreator();

    public DirectionModel getDirectionModel() {
        return directionModel;
    }

    public int getLimit() {
        return limit;
    }

    public String getOffsetCommentId() {
        return offsetCommentId;
    }

    public String getParentCommentId() {
        return parentCommentId;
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

    /**
     * Copies all seven fields into a fresh Builder through its setters, so the nulls that a Parcel
     * can produce become "" or the forward direction again.
     */
    public Builder toBuilder() {
        return new Builder()
                .parentCommentId(getParentCommentId())
                .offsetCommentId(getOffsetCommentId())
                .directionModel(getDirectionModel())
                .limit(getLimit())
                .poi(getPoi())
                .withUserData(isWithUserData())
                .ignoreCache(isIgnoreCache());
    }


    private String parentCommentId;
    private String offsetCommentId;
    private DirectionModel directionModel;
    private int limit;
    private String poi;
    private boolean withUserData;
    private boolean ignoreCache;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.parentCommentId);
        parcel.writeString(this.offsetCommentId);
        // The enum is stored as its ordinal, with -1 standing for null. The reader indexes
        // DirectionModel.values() with this number, so reordering the enum constants changes the
        // direction a parcel decodes to.
        parcel.writeInt(this.directionModel == null ? -1 : this.directionModel.ordinal());
        parcel.writeInt(this.limit);
        parcel.writeString(this.poi);
        parcel.writeByte(this.withUserData ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
    }

    private ReplyListRequestModel(Builder builder) {
        this.parentCommentId = builder.parentCommentId;
        this.offsetCommentId = builder.offsetCommentId;
        this.directionModel = builder.directionModel;
        this.limit = builder.limit;
        this.poi = builder.poi;
        this.withUserData = builder.withUserData;
        this.ignoreCache = builder.ignoreCache;
    }

    protected ReplyListRequestModel(Parcel in) {
        this.parentCommentId = in.readString();
        this.offsetCommentId = in.readString();
        int tmpDirectionModel = in.readInt();
        // A value of -1 restores null. Any other value is used directly as an index into values().
        this.directionModel = tmpDirectionModel == -1 ? null : DirectionModel.values()[tmpDirectionModel];
        this.limit = in.readInt();
        this.poi = in.readString();
        this.withUserData = in.readByte() != 0;
        this.ignoreCache = in.readByte() != 0;
    }


    public static class Builder {

        private String parentCommentId = "";
        private String offsetCommentId = "";
        private DirectionModel directionModel = DirectionModel.FORWARD;
        /**
         * The default page size is 10. limit(int) stores any value, including zero or a negative
         * number, without a check.
         */
        private int limit = 10;
        private String poi = "";
        private boolean withUserData = true;
        private boolean ignoreCache = false;

        public ReplyListRequestModel build() {
            return new ReplyListRequestModel(this);
        }

        public Builder directionModel(DirectionModel directionModel) {
            // A null direction is not stored as null. It becomes the constant that forNumber
            // returns for FORWARD's number.
            this.directionModel = directionModel == null ? DirectionModel.forNumber(DirectionModel.FORWARD.getValue()) : directionModel;
            return this;
        }

        public Builder ignoreCache(boolean ignoreCache) {
            this.ignoreCache = ignoreCache;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * A null offset is stored as "", so the model always holds a string for this field.
         */
        public Builder offsetCommentId(String offsetCommentId) {
            this.offsetCommentId = offsetCommentId == null ? "" : offsetCommentId;
            return this;
        }

        public Builder parentCommentId(String parentCommentId) {
            this.parentCommentId = parentCommentId == null ? "" : parentCommentId;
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
    }
}
