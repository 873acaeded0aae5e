/*
 * Holds a poi with a skip and limit pair for a request of comment media for a stream, and is
 * Parcelable for passing between Android components. The Builder constructor sets skip 0, limit 10
 * and poi "" through its own setters, build() copies the fields into the private constructor, and
 * toBuilder() feeds them back through the setters. The parcel form is poi, skip, limit, read back
 * in the same order.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentMediaListForStreamRequestModel implements Parcelable {
    private String poi;

    private int skip;

    private int limit;

    private CommentMediaListForStreamRequestModel(Builder builder) {
        poi = builder.poi;
        skip = builder.skip;
        limit = builder.limit;
    }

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
                .skip(getSkip())
                ;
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
        // skip and limit are both ints, so swapping their write order without changing the reads
        // would silently exchange the two values.
        dest.writeInt(this.skip);
        dest.writeInt(this.limit);

    }

    protected CommentMediaListForStreamRequestModel(Parcel in) {
        this.poi = in.readString();
        this.skip = in.readInt();
        this.limit = in.readInt();

    }

    public static final Parcelable.Creator<CommentMediaListForStreamRequestModel> CREATOR = new Parcelable.Creator<CommentMediaListForStreamRequestModel>() {
        @Override
        public CommentMediaListForStreamRequestModel createFromParcel(Parcel source) {
            return new CommentMediaListForStreamRequestModel(source);
        }

        @Override
        public CommentMediaListForStreamRequestModel[] newArray(int size) {
            return new CommentMediaListForStreamRequestModel[size];
        }
    };
    /**
     * Parcelable Ends
     */


    public static class Builder {

        private String poi;

        private int skip;

        private int limit;

        public Builder() {
            skip(0);
            limit(10);
            poi("");
        }


        public Builder poi(String poi) {
            // Null is stored as "", which keeps getPoi() non-null for builder-made requests.
            this.poi = poi == null ? "" : poi;
            return this;
        }


        public Builder skip(int skip) {
            this.skip = skip;
            return this;
        }


        /**
         * limit and skip take any int; no range check is made here.
         */
        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public CommentMediaListForStreamRequestModel build() {
            return new CommentMediaListForStreamRequestModel(this);
        }
    }
}
