/*
 * Holds an edit to a critic entry: its id, poi, text, anonymity and a RatingForCriticRequestModel.
 * It is a plain object and is not Parcelable. The Builder has no defaults and its setters store
 * values as given, so unset strings and the rating are null and anonymous is false. toBuilder
 * sends every value back through those setters, and the rating object is shared rather than
 * copied.
 */
package omo.albefen.sdk.publish_model;

public class UpdateCriticRequestModel {

    public String getCriticId() {
        return criticId;
    }

    public String getPoi() {
        return poi;
    }

    public RatingForCriticRequestModel getRatingForCriticRequestModel() {
        return ratingForCriticRequestModel;
    }

    public String getText() {
        return text;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public Builder toBuilder() {
        return new Builder()
                .criticId(getCriticId())
                .poi(getPoi())
                .text(getText())
                .isAnonymous(isAnonymous())
                .ratingForCriticRequestModel(getRatingForCriticRequestModel());
    }


    private String criticId;
    private String poi;
    private String text;
    private boolean anonymous;
    private RatingForCriticRequestModel ratingForCriticRequestModel;



    /**
     * The fields are assigned in a different order from their declarations. No serialized form
     * depends on this order.
     */
    private UpdateCriticRequestModel(Builder builder) {
        this.text = builder.text;
        this.anonymous = builder.anonymous;
        this.ratingForCriticRequestModel = builder.ratingForCriticRequestModel;
        this.poi = builder.poi;
        this.criticId = builder.criticId;
    }


    public static class Builder {
        private String criticId;
        private String poi;
        private String text;
        private boolean anonymous;
        private RatingForCriticRequestModel ratingForCriticRequestModel;

        public UpdateCriticRequestModel build() {
            return new UpdateCriticRequestModel(this);
        }

        public Builder criticId(String criticId) {
            this.criticId = criticId;
            return this;
        }

        /**
         * The setter is named isAnonymous, matching the getter on the model, and not anonymous as
         * in the other builders.
         */
        public Builder isAnonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder ratingForCriticRequestModel(RatingForCriticRequestModel ratingForCriticRequestModel) {
            this.ratingForCriticRequestModel = ratingForCriticRequestModel;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }
    }
}
