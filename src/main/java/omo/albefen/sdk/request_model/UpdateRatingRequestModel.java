/*
 * Holds a rating id, a rating type id and a list of rating values. Values are set through the
 * nested Builder, and every field stays null until its setter runs.
 */
package omo.albefen.sdk.request_model;

import java.util.List;

public class UpdateRatingRequestModel {
    private String ratingId;

    private List<RatingValueModel> ratingValueModels;

    private String ratingTypeId;

    public String getRatingId() {
        return this.ratingId;
    }

    public String getRatingTypeId() {
        return this.ratingTypeId;
    }

    public List<RatingValueModel> getRatingValueModels() {
        return this.ratingValueModels;
    }

    /**
     * Passes the same list object, not a copy, so the new Builder and this instance share
     * ratingValueModels.
     */
    public Builder toBuilder() {
        return new Builder()
                .ratingId(getRatingId())
                .ratingValueModels(getRatingValueModels())
                .ratingTypeId(getRatingTypeId());
    }

    /**
     * Has no defaults and no checks: build() accepts any mix of set and unset fields.
     */
    public static class Builder {
        private String ratingId;
        private List<RatingValueModel> ratingValueModels;

        private String ratingTypeId;

        public UpdateRatingRequestModel build() {
            return new UpdateRatingRequestModel(this);
        }

        public Builder ratingId(String ratingId) {
            this.ratingId = ratingId;
            return this;
        }

        public Builder ratingTypeId(String ratingTypeId) {
            this.ratingTypeId = ratingTypeId;
            return this;
        }

        public Builder ratingValueModels(List<RatingValueModel> ratingValueModels) {
            this.ratingValueModels = ratingValueModels;
            return this;
        }
    }

    private UpdateRatingRequestModel(Builder builder) {
        this.ratingId = builder.ratingId;
        this.ratingValueModels = builder.ratingValueModels;
        this.ratingTypeId = builder.ratingTypeId;
    }
}
