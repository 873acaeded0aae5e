/*
 * Carries a query string with limit and skip counts. toBuilder feeds getQuery back through the
 * builder's category method. No defaults apply, so an unset query is null and unset limit and skip
 * are 0.
 */
package omo.albefen.sdk.request_model;

public class ImageCategoryRequestModel {
    private String query;
    private int limit;
    private int skip;

    public int getLimit() {
        return limit;
    }

    public String getQuery() {
        return query;
    }

    public int getSkip() {
        return skip;
    }

    public Builder toBuilder() {
        return new Builder()
                .category(this.getQuery())
                .limit(this.getLimit())
                .skip(this.getSkip());
    }

    private ImageCategoryRequestModel(Builder builder) {
        this.query = builder.query;
        this.limit = builder.limit;
        this.skip = builder.skip;
    }

    public static class Builder {
        private String query;
        private int limit;
        private int skip;

        public ImageCategoryRequestModel build() {
            return new ImageCategoryRequestModel(this);
        }

        /**
         * Named category but stores into query, so getQuery returns what was passed here.
         */
        public Builder category(String query) {
            this.query = query;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder skip(int skip) {
            this.skip = skip;
            return this;
        }
    }
}
