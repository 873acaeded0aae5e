/*
 * Request values for a page of comment media for one poi, defined by a skip count and a limit.
 * Builder sets the defaults in its constructor, build copies them into the private constructor,
 * and toBuilder copies a request back for editing. The object is Parcelable, and writeToParcel and
 * the Parcel constructor share the field order poi, skip, limit.
 */
package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

@Deprecated
public class CommentMediaListForStreamModel implements Parcelable {

    private String poi;
    private int skip;
    private int limit;


    public int getLimit() {
        return limit;
    }

    public String getPoi() {
        return poi;
    }


    public int getSkip() {
        return skip;
    }

    public Builder toBuilder() {
        return new Builder()
            .limit(getLimit())
            .poi(getPoi())
            .skip(getSkip());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor. Reading the two ints in the other order
        // would swap skip and limit.
        dest.writeString(this.poi);
        dest.writeInt(this.skip);
        dest.writeInt(this.limit);
    }

    private CommentMediaListForStreamModel(Builder builder) {
        this.poi = builder.poi;
        this.skip = builder.skip;
        this.limit = builder.limit;
    }

    protected CommentMediaListForStreamModel(Parcel in) {
        this.poi = in.readString();
        this.skip = in.readInt();
        this.limit = in.readInt();
    }

    public static class Builder {
        private String poi;
        private int skip;
        private int limit;

        /**
         * Defaults are set through the setters: skip 0, limit 10 and an empty poi. A request built
         * without changes therefore asks for the first 10 entries.
         */
        public Builder() {
            skip(0);
            limit(10);
            poi("");
        }

        public CommentMediaListForStreamModel build() {
            return new CommentMediaListForStreamModel(this);
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * null becomes empty, so the poi of a built request is never null.
         */
        public Builder poi(@Nullable String poi) {
            this.poi = poi != null ? poi : "";
            return this;
        }

        /**
         * Stored without a range check; negative values pass through to the request as they are.
         */
        public Builder skip(int skip) {
            this.skip = skip;
            return this;
        }
    }

    /**
     * Creator required by Parcelable. It delegates to the protected Parcel constructor.
     */
    public static final Creator<CommentMediaListForStreamModel>
        CREATOR =
        new Creator<CommentMediaListForStreamModel>() {
            @Override
            public CommentMediaListForStreamModel createFromParcel(Parcel source) {
                return new CommentMediaListForStreamModel(source);
            }

            @Override
            public CommentMediaListForStreamModel[] newArray(int size) {
                return new CommentMediaListForStreamModel[size];
            }
        };
}
