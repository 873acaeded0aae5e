/*
 * Request values for a page of comments belonging to one profile, defined by a profile id, a skip
 * count and a limit. Builder applies defaults in its constructor, build hands the builder to the
 * private constructor, and toBuilder copies a request back into a new Builder. Being Parcelable,
 * it is written as profileId, skip, limit and read back in the same order.
 */
package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

@Deprecated
public class CommentsForProfileRequestModel implements Parcelable {

    private String profileId;
    private int skip;
    private int limit;

    public int getLimit() {
        return limit;
    }

    public String getProfileId() {
        return profileId;
    }

    public int getSkip() {
        return skip;
    }

    public Builder toBuilder() {
        return new Builder()
            .profileId(getProfileId())
            .skip(getSkip())
            .limit(getLimit());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order profileId, skip, limit must match the reads in the Parcel constructor.
        dest.writeString(this.profileId);
        dest.writeInt(this.skip);
        dest.writeInt(this.limit);
    }

    private CommentsForProfileRequestModel(Builder builder) {
        this.profileId = builder.profileId;
        this.skip = builder.skip;
        this.limit = builder.limit;
    }

    /**
     * Reads the two ints as skip and then limit. For example, a request written with skip 20 and
     * limit 10 reads back with those same values.
     */
    protected CommentsForProfileRequestModel(Parcel in) {
        this.profileId = in.readString();
        this.skip = in.readInt();
        this.limit = in.readInt();
    }

    public static class Builder {
        private String profileId;
        private int skip;
        private int limit;

        /**
         * Starts with an empty profile id, skip 0 and limit 10, applied through the setters.
         */
        public Builder() {
            profileId("");
            skip(0);
            limit(10);
        }

        public CommentsForProfileRequestModel build() {
            return new CommentsForProfileRequestModel(this);
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Maps null to empty, so a built request never has a null profile id.
         */
        public Builder profileId(@Nullable String profileId) {
            this.profileId = profileId != null ? profileId : "";
            return this;
        }

        public Builder skip(int skip) {
            this.skip = skip;
            return this;
        }
    }

    /**
     * Creator required by Parcelable. It rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Creator<CommentsForProfileRequestModel>
        CREATOR =
        new Creator<CommentsForProfileRequestModel>() {
            @Override
            public CommentsForProfileRequestModel createFromParcel(Parcel source) {
                return new CommentsForProfileRequestModel(source);
            }

            @Override
            public CommentsForProfileRequestModel[] newArray(int size) {
                return new CommentsForProfileRequestModel[size];
            }
        };
}
