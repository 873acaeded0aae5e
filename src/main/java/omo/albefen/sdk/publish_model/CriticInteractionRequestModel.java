/*
 * Identifies one critic on a poi for interactions. The request is built through Builder and can be
 * copied back into one with toBuilder.
 */
package omo.albefen.sdk.publish_model;

/**
 * 口コミのインタラクション用共通リクエストモデル。
 */
public class CriticInteractionRequestModel {

    private String poi;
    private String criticId;

    public String getCriticId() {
        return criticId;
    }

    public String getPoi() {
        return poi;
    }

    public Builder toBuilder() {
        return new Builder()
            .poi(getPoi())
            .criticId(getCriticId());
    }

    private CriticInteractionRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.criticId = builder.criticId;
    }

    public static class Builder {

        /**
         * Both fields start null, and the setters store null as given, so a built request may hold
         * null ids.
         */
        private String poi;
        private String criticId;

        public CriticInteractionRequestModel build() {
            return new CriticInteractionRequestModel(this);
        }

        public Builder criticId(String criticId) {
            this.criticId = criticId;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }
    }
}
