/*
 * Request values for a page of comments. The page is defined by an offset comment id, a direction,
 * a limit and a poi, plus flags for user data and cache. Builder supplies the defaults, and
 * toBuilder copies a request back so one field can be changed. The request is Parcelable, and the
 * direction enum is written as its ordinal, with -1 standing for null.
 */
package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import omo.albefen.sdk.internal.DirectionModel;

@Deprecated
public class CommentListRequestModel implements Parcelable {

    private String offsetCommentId;
    private DirectionModel directionModel;
    private int limit;
    private String poi;
    private boolean withUserData;
    private boolean ignoreCache;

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
        // Every getter value is passed back through its setter. A null direction or null poi stays
        // null, because neither of those setters replaces null.
        return new Builder()
            .offsetCommentId(getOffsetCommentId())
            .directionModel(getDirectionModel())
            .limit(getLimit())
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
        dest.writeString(this.offsetCommentId);
        // A null direction is written as -1 and any other as the enum's ordinal. Reordering the
        // DirectionModel constants therefore changes what a stored parcel reads back as.
        dest.writeInt(this.directionModel == null ? -1 : this.directionModel.ordinal());
        dest.writeInt(this.limit);
        dest.writeString(this.poi);
        dest.writeByte(this.withUserData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
    }

    private CommentListRequestModel(Builder builder) {
        this.offsetCommentId = builder.offsetCommentId;
        this.directionModel = builder.directionModel;
        this.limit = builder.limit;
        this.poi = builder.poi;
        this.withUserData = builder.withUserData;
        this.ignoreCache = builder.ignoreCache;
    }

    protected CommentListRequestModel(Parcel in) {
        this.offsetCommentId = in.readString();
        // -1 restores null. Any other value indexes DirectionModel.values(), so 0 gives the first
        // declared constant.
        int tmpDirectionModel = in.readInt();
        this.directionModel =
            tmpDirectionModel == -1 ? null : DirectionModel.values()[tmpDirectionModel];
        // limit, poi and the two flag bytes follow in the same order writeToParcel used.
        this.limit = in.readInt();
        this.poi = in.readString();
        this.withUserData = in.readByte() != 0;
        this.ignoreCache = in.readByte() != 0;
    }

    public static class Builder {

        /**
         * Defaults are no offset, FORWARD direction, a limit of 10, an empty poi, user data
         * included and the cache used.
         */
        private String offsetCommentId = "";
        private DirectionModel directionModel = DirectionModel.FORWARD;
        private int limit = 10;
        private String poi = "";
        private boolean withUserData = true;
        private boolean ignoreCache = false;

        public CommentListRequestModel build() {
            return new CommentListRequestModel(this);
        }

        /**
         * Accepts null, which survives a parcel round trip as -1.
         */
        public Builder directionModel(DirectionModel directionModel) {
            this.directionModel = directionModel;
            return this;
        }

        public Builder ignoreCache(boolean ignoreCache) {
            this.ignoreCache = ignoreCache;
            return this;
        }

        /**
         * Stored as given with no range check, so zero or negative values reach the request
         * unchanged.
         */
        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder offsetCommentId(@Nullable String offsetCommentId) {
            this.offsetCommentId = offsetCommentId != null ? offsetCommentId : "";
            return this;
        }

        /**
         * Unlike offsetCommentId, poi is stored as given, so passing null leaves a null poi in the
         * built request.
         */
        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder withUserData(boolean withUserData) {
            this.withUserData = withUserData;
            return this;
        }
    }

    public static final Creator<CommentListRequestModel>
        CREATOR =
        new Creator<CommentListRequestModel>() {
            @Override
            public CommentListRequestModel createFromParcel(Parcel source) {
                return new CommentListRequestModel(source);
            }

            @Override
            public CommentListRequestModel[] newArray(int size) {
                return new CommentListRequestModel[size];
            }
        };
}
