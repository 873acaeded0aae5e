/*
 * Request values for creating a critic on a poi: the text, an anonymous flag and a
 * RatingForCriticRequestModel. Unlike the comment request models it is not Parcelable, and it is
 * made only through Builder. toBuilder copies every field back into a new Builder.
 */
package omo.albefen.sdk.publish_model;

/**
 * 口コミを作成するためのリクエストモデル
 */
public class CreateCriticRequestModel {

    private String poi;
    private String text;
    private boolean anonymous;
    private RatingForCriticRequestModel ratingForCritic;

    public String getPoi() {
        return poi;
    }

    public RatingForCriticRequestModel getRatingForCriticRequestModel() {
        return ratingForCritic;
    }

    public String getText() {
        return text;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public Builder toBuilder() {
        return new Builder()
            .poi(getPoi())
            .isAnonymous(isAnonymous())
            .ratingForCriticRequestModel(getRatingForCriticRequestModel())
            .text(getText());
    }

    /**
     * Fields are copied by reference, so the built model holds the same
     * RatingForCriticRequestModel instance that was given to the builder.
     */
    private CreateCriticRequestModel(Builder builder) {
        this.text = builder.text;
        this.anonymous = builder.anonymous;
        this.ratingForCritic = builder.ratingForCritic;
        this.poi = builder.poi;
    }

    public static class Builder {

        /**
         * Only text has a non-null default. poi and ratingForCritic start null, anonymous starts
         * false, and none of the setters replace null.
         */
        private String text = "";
        private boolean anonymous;
        private String poi;
        private RatingForCriticRequestModel ratingForCritic;

        public CreateCriticRequestModel build() {
            return new CreateCriticRequestModel(this);
        }

        public Builder isAnonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder ratingForCriticRequestModel(
            RatingForCriticRequestModel ratingForCritic) {
            this.ratingForCritic = ratingForCritic;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }
    }
}
