package omo.albefen.sdk.response_model;

/**
 * One allowed value within a rating type: a key, a name and maxValue. It is not Parcelable.
 */
public class RatingTypeValueModel {
    private String key;
    private String name;
    private int maxValue;

    public String getKey() {
        return key;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public String getName() {
        return name;
    }

    public Builder toBuilder() {
        return new Builder().key(getKey()).name(getName()).maxValue(getMaxValue());
    }

    /**
     * There is no range check: maxValue is stored as given, including 0 or a negative number.
     */
    private RatingTypeValueModel(Builder builder) {
        key = builder.key;
        name = builder.name;
        maxValue = builder.maxValue;
    }

    /**
     * {@code RatingTypeValueModel} builder static inner class.
     */
    public static class Builder {
        /**
         * There are no defaults: key and name stay null and maxValue stays 0 unless set.
         */
        private String key;
        private String name;
        private int maxValue;

        /**
         * Returns a {@code RatingTypeValueModel} built from the parameters previously set.
         *
         * @return a {@code RatingTypeValueModel} built with parameters of this {@code RatingTypeValueModel.Builder}
         */
        public RatingTypeValueModel build() {
            return new RatingTypeValueModel(this);
        }

        /**
         * Sets the {@code key} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param key
         *            the {@code key} to set
         * @return a reference to this Builder
         */
        public Builder key(String key) {
            this.key = key;
            return this;
        }

        /**
         * Sets the {@code maxValue} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param maxValue
         *            the {@code maxValue} to set
         * @return a reference to this Builder
         */
        public Builder maxValue(int maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        /**
         * Sets the {@code name} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param name
         *            the {@code name} to set
         * @return a reference to this Builder
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }
}
