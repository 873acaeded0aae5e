/*
 * Holds a rating type and a list of rating values for a critic request. It is a plain object and
 * is not Parcelable. The Builder starts with "" and an empty list, but its setters store whatever
 * they receive, including null.
 */
package omo.albefen.sdk.publish_model;

import java.util.ArrayList;
import java.util.List;

public class RatingForCriticRequestModel {

    public static class Builder {

        private String ratingType = "";
        /**
         * Named in full so that it means the request_model RatingValueModel, not the publish_model
         * class of the same name in this package.
         */
        private List<omo.albefen.sdk.request_model.RatingValueModel> values = new ArrayList<>();

        public RatingForCriticRequestModel build() {
            return new RatingForCriticRequestModel(this);
        }

        public Builder ratingType(String ratingType) {
            this.ratingType = ratingType;
            return this;
        }

        public Builder values(List<omo.albefen.sdk.request_model.RatingValueModel> values) {
            this.values = values;
            return this;
        }
    }

    public String getRatingType() {
        return ratingType;
    }

    public List<omo.albefen.sdk.request_model.RatingValueModel> getValues() {
        return values;
    }

    /**
     * The new Builder gets the same list reference, so changes made through either object show up
     * in both.
     */
    public RatingForCriticRequestModel.Builder toBuilder() {
        return new RatingForCriticRequestModel.Builder()
                .ratingType(getRatingType())
                .values(getValues());
    }

    private String ratingType;
    private List<omo.albefen.sdk.request_model.RatingValueModel> values;

    private RatingForCriticRequestModel(RatingForCriticRequestModel.Builder builder) {
        this.ratingType = builder.ratingType;
        this.values = builder.values;
    }
}
