/*
 * Holds a profileId with skip and limit for a request of comment streams tied to a profile, and is
 * Parcelable for passing between Android components. The Builder constructor runs its own setters
 * to start at profileId "", skip 0 and limit 10; build() copies the fields into the private
 * constructor, and toBuilder() passes them back through the setters so a variant can be built. The
 * parcel form writes profileId, skip and limit in that order.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentsStreamsForProfileRequestModel implements Parcelable {
    private String profileId;

    private int skip;

    private int limit;

    private CommentsStreamsForProfileRequestModel(Builder builder) {
        profileId = builder.profileId;
        skip = builder.skip;
        limit = builder.limit;
    }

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
                .limit(getLimit())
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
        dest.writeString(this.profileId);
        dest.writeInt(this.skip);
        // Writes mirror the reads in the Parcel constructor field by field; as skip and limit are
        // both ints, changing one side only would exchange them silently.
        dest.writeInt(this.limit);

    }

    protected CommentsStreamsForProfileRequestModel(Parcel in) {
        this.profileId = in.readString();
        this.skip = in.readInt();
        this.limit = in.readInt();

    }

    public static final Parcelable.Creator<CommentsStreamsForProfileRequestModel> CREATOR = new Parcelable.Creator<CommentsStreamsForProfileRequestModel>() {
        @Override
        public CommentsStreamsForProfileRequestModel createFromParcel(Parcel source) {
            return new CommentsStreamsForProfileRequestModel(source);
        }

        @Override
        public CommentsStreamsForProfileRequestModel[] newArray(int size) {
            return new CommentsStreamsForProfileRequestModel[size];
        }
    };
    /**
     * Parcelable Ends
     */


    public static class Builder {

        private String profileId;

        private int skip;

        private int limit;

        public Builder() {
            profileId("");
            skip(0);
            limit(10);
        }


        public Builder profileId(String profileId) {
            // Null becomes "", which also covers values passed in by toBuilder().
            this.profileId = profileId == null ? "" : profileId;
            return this;
        }


        public Builder skip(int skip) {
            this.skip = skip;
            return this;
        }


        /**
         * No bounds check: zero or negative values are stored as given.
         */
        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public CommentsStreamsForProfileRequestModel build() {
            return new CommentsStreamsForProfileRequestModel(this);
        }
    }
}
