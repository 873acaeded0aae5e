/*
 * Request values for listing the critics of a poi, set through Builder. There is no toBuilder, so
 * changing a request means building a new one.
 */
package omo.albefen.sdk.publish_model;

/**
 * 口コミリストを取得するためのモデル
 */
public class CriticListRequestModel {

    private String poi;
    private int limit;

    public int getLimit() {
        return limit;
    }

    public String getPoi() {
        return poi;
    }

    private CriticListRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.limit = builder.limit;
    }

    public static class Builder {

        private String poi = "";
        /**
         * limit defaults to 0 if never set, while poi defaults to empty.
         */
        private int limit;

        public CriticListRequestModel build() {
            return new CriticListRequestModel(this);
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

    }
}
