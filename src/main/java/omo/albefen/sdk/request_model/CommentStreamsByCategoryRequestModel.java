/*
 * Plain request value carrying a category with a limit and skip, built through the nested Builder
 * and not Parcelable. toBuilder() copies the current values into a new Builder so a variant can be
 * built.
 */
package omo.albefen.sdk.request_model;

public class CommentStreamsByCategoryRequestModel {

    private String category;

    private int limit;

    private int skip;

    private CommentStreamsByCategoryRequestModel(Builder builder) {
        category = builder.category;
        limit = builder.limit;
        skip = builder.skip;
    }

    public String getCategory() {
        return category;
    }

    public int getLimit() {
        return limit;
    }

    public int getSkip() {
        return skip;
    }

    public Builder toBuilder() {
        return new Builder()
                .category(getCategory())
                .limit(getLimit())
                .skip(getSkip());
    }

    /**
     * No defaults are set, so an untouched Builder builds category null, limit 0 and skip 0.
     */
    public static class Builder {

        private String category;

        private int limit;

        private int skip;


        public Builder category(String category) {
            this.category = category;
            return this;
        }


        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }


        /**
         * Values pass through unchecked; a negative skip or limit is kept as given.
         */
        public Builder skip(int skip) {
            this.skip = skip;
            return this;
        }

        public CommentStreamsByCategoryRequestModel build() {
            return new CommentStreamsByCategoryRequestModel(this);
        }
    }
}
