package omo.albefen.sdk.internal;

/**
 * The urls of a media item in its two sizes.
 */
public class OmoMediaUrlModel {

    private String small;
    private String medium;

    public static Builder newBuilder() {
        return new Builder();
    }

    private OmoMediaUrlModel(Builder builder) {
        small = builder.small;
        medium = builder.medium;
    }

    public static final class Builder {
        private String small;
        private String medium;

        private Builder() {
        }

        public Builder small(String small) {
            this.small = small;
            return this;
        }

        public Builder medium(String medium) {
            this.medium = medium;
            return this;
        }

        public OmoMediaUrlModel build() {
            return new OmoMediaUrlModel(this);
        }
    }
}
