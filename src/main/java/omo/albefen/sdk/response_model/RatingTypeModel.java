package omo.albefen.sdk.response_model;

import java.util.List;

/**
 * A rating type for an app, with the values it allows. It is not Parcelable. No builder field has
 * a default, so anything not set is null.
 */
public class RatingTypeModel {
    private String ratingTypeId;
    private String appId;
    private List<RatingTypeValueModel> ratingValueModels;

    public String getAppId() {
        return appId;
    }

    public String getRatingTypeId() {
        return ratingTypeId;
    }

    public List<RatingTypeValueModel> getRatingValueModels() {
        return ratingValueModels;
    }

    /**
     * The rebuilt copy shares the ratingValueModels list with this instance.
     */
    public Builder toBuilder() {
        return new Builder().ratingTypeId(getRatingTypeId()).appId(getAppId()).ratingValueModels(getRatingValueModels());
    }

    private RatingTypeModel(Builder builder) {
        ratingTypeId = builder.ratingTypeId;
        appId = builder.appId;
        ratingValueModels = builder.ratingValueModels;
    }

    /**
     * {@code RatingTypeModel} builder static inner class.
     */
    public static class Builder {
        /**
         * Unlike RatingModel.Builder, these fields start null; ratingValueModels stays null unless
         * set.
         */
        private String ratingTypeId;
        private String appId;
        private List<RatingTypeValueModel> ratingValueModels;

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
         * Returns a {@code RatingTypeModel} built from the parameters previously set.
         *
         * @return a {@code RatingTypeModel} built with parameters of this {@code RatingTypeModel.Builder}
         */
        public RatingTypeModel build() {
            return new RatingTypeModel(this);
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
         * Sets the {@code ratingValueModels} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param ratingValueModels
         *            the {@code ratingValueModels} to set
         * @return a reference to this Builder
         */
        public Builder ratingValueModels(List<RatingTypeValueModel> ratingValueModels) {
            this.ratingValueModels = ratingValueModels;
            return this;
        }
    }
}
