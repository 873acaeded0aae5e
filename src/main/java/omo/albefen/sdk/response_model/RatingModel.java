package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.request_model.RatingValueModel;

/**
 * A rating of a poi by a profile, holding a list of RatingValueModel entries. RatingValueModel is
 * imported from the request_model package, so the same value type is used on both sides.
 */
public class RatingModel implements Parcelable {
    private String ratingId;
    private String poi;
    private String appId;
    private String profileId;
    private List<RatingValueModel> ratingValues;
    private String ratingTypeId;

    public String getAppId() {
        return appId;
    }

    public String getPoi() {
        return poi;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getRatingId() {
        return ratingId;
    }

    public String getRatingTypeId() {
        return ratingTypeId;
    }

    public List<RatingValueModel> getRatingValues() {
        return ratingValues;
    }

    /**
     * Meant for logs. ratingValues prints through the list's own toString, so each entry appears
     * as its RatingValueModel toString.
     */
    @Override
    public String toString() {
        return "RatingModel{" + "ratingId='" + ratingId + '\'' + ", poi='" + poi + '\'' + ", appId='" + appId + '\''
                + ", profileId='" + profileId + '\'' + ", ratingValues=" + ratingValues + ", ratingTypeId='" + ratingTypeId
                + '\'' + '}';
    }

    /**
     * Copies builder values without checks; the ratingValues list is shared with the builder, not
     * copied.
     */
    private RatingModel(Builder builder) {
        ratingId = builder.ratingId;
        poi = builder.poi;
        appId = builder.appId;
        profileId = builder.profileId;
        ratingValues = builder.ratingValues;
        ratingTypeId = builder.ratingTypeId;
    }

    /**
     * Android looks this field up by name when it recreates the object from a Parcel.
     */
    public static final Creator<RatingModel> CREATOR = new RatingModelCreator();

    /**
     * Reads in the same order that writeToParcel writes. ratingTypeId comes last, after the list,
     * and must stay last on both sides.
     */
    protected RatingModel(Parcel in) {
        ratingId = in.readString();
        poi = in.readString();
        appId = in.readString();
        profileId = in.readString();
        // Needs RatingValueModel.CREATOR and pairs with writeTypedList; a null list comes back as
        // null.
        ratingValues = in.createTypedArrayList(RatingValueModel.CREATOR);
        ratingTypeId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ratingId);
        dest.writeString(poi);
        dest.writeString(appId);
        dest.writeString(profileId);
        dest.writeTypedList(ratingValues);
        dest.writeString(ratingTypeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@code RatingModel} builder static inner class.
     */
    public static class Builder {
        /**
         * Every string starts empty and ratingValues starts as an empty list, so a built model has
         * no null fields unless a setter passes null.
         */
        private String ratingId = "";
        private String poi = "";
        private String appId = "";
        private String profileId = "";
        private List<RatingValueModel> ratingValues = new ArrayList<>();
        private String ratingTypeId = "";

        /**
         * Sets the {@code appId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param appId
         *            the {@code appId} to set
         * @return a reference to this Builder
         */
        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Returns a {@code RatingModel} built from the parameters previously set.
         *
         * @return a {@code RatingModel} built with parameters of this {@code RatingModel.Builder}
         */
        public RatingModel build() {
            return new RatingModel(this);
        }

        /**
         * Sets the {@code poi} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param poi
         *            the {@code poi} to set
         * @return a reference to this Builder
         */
        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        /**
         * Sets the {@code profileId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param profileId
         *            the {@code profileId} to set
         * @return a reference to this Builder
         */
        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * Sets the {@code ratingId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param ratingId
         *            the {@code ratingId} to set
         * @return a reference to this Builder
         */
        public Builder ratingId(String ratingId) {
            this.ratingId = ratingId;
            return this;
        }

        /**
         * Sets the {@code ratingTypeId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param ratingTypeId
         *            the {@code ratingTypeId} to set
         * @return a reference to this Builder
         */
        public Builder ratingTypeId(String ratingTypeId) {
            this.ratingTypeId = ratingTypeId;
            return this;
        }

        /**
         * Sets the {@code ratingValues} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param ratingValues
         *            the {@code ratingValues} to set
         * @return a reference to this Builder
         */
        public Builder ratingValues(List<RatingValueModel> ratingValues) {
            this.ratingValues = ratingValues;
            return this;
        }
    }
}
