/*
 * Carries a rating submission: the poi, a list of rating values and a rating type id. As a
 * Parcelable it writes poi, the typed list and the type id in that order, and reads them back in
 * the same order through RatingValueModel.CREATOR. Builder either starts with "" strings and an
 * empty list or copies an existing model, and its setters replace null with those defaults.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CreateRatingRequestModel implements Parcelable {
    public static final Creator<CreateRatingRequestModel> CREATOR
            = new CreateRatingRequestModelCreator();
    private String poi;
    private List<RatingValueModel> ratingValueModels;
    private String ratingTypeId;

    public String getPoi() {
        return this.poi;
    }

    public String getRatingTypeId() {
        return this.ratingTypeId;
    }

    public List<RatingValueModel> getRatingValueModels() {
        return this.ratingValueModels;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.poi);
        // writeTypedList records the list length, or a null marker, ahead of the items so that
        // createTypedArrayList can rebuild the list on the reading side.
        parcel.writeTypedList(this.ratingValueModels);
        parcel.writeString(this.ratingTypeId);
    }

    private CreateRatingRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.ratingValueModels = builder.ratingValueModels;
        this.ratingTypeId = builder.ratingTypeId;
    }

    protected CreateRatingRequestModel(Parcel parcel) {
        this.poi = parcel.readString();
        this.ratingValueModels = parcel.createTypedArrayList(RatingValueModel.CREATOR);
        this.ratingTypeId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Builder {
        private String poi;
        private List<RatingValueModel> ratingValueModels;
        private String ratingTypeId;

        /**
         * Copies fields straight from the given model, bypassing the setters, so the rating list
         * is shared by reference and nulls are kept. This constructor plays the part toBuilder
         * plays in the other models.
         */
        public Builder(CreateRatingRequestModel requestModel) {
            this.poi = requestModel.getPoi();
            this.ratingValueModels = requestModel.getRatingValueModels();
            this.ratingTypeId = requestModel.getRatingTypeId();
        }

        /**
         * Defaults go through the setters, so poi and ratingTypeId start as "" and the list as a
         * new empty ArrayList.
         */
        public Builder() {
            this.poi("");
            this.ratingValueModels(new ArrayList<>());
            this.ratingTypeId("");
        }

        public CreateRatingRequestModel build() {
            return new CreateRatingRequestModel(this);
        }

        public Builder poi(String poi) {
            this.poi = poi == null ? "" : poi;
            return this;
        }

        public Builder ratingTypeId(String ratingTypeId) {
            this.ratingTypeId = ratingTypeId == null ? "" : ratingTypeId;
            return this;
        }

        public Builder ratingValueModels(List<RatingValueModel> ratingValueModels) {
            this.ratingValueModels = ratingValueModels == null ? new ArrayList<>() : ratingValueModels;
            return this;
        }
    }
}
