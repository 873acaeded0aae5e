/*
 * Carries the poi, a validation code and the uploaded media models needed to finalize a comment.
 * The builder field mediaUploadProtos becomes imageUploadModels on the model, and toBuilder maps
 * it back, so a round trip keeps all three values. Builder defaults are "" and an empty list, but
 * its setters store null unchanged.
 */
package omo.albefen.sdk.request_model;

import java.util.ArrayList;

import omo.albefen.sdk.internal.OmoMediaModel;

public class FinalizeCommentRequestModel {
    private String poi;
    private String validationCode;
    private ArrayList<OmoMediaModel> imageUploadModels;

    public ArrayList<OmoMediaModel> getImageUploadModels() {
        return imageUploadModels;
    }

    public String getPoi() {
        return poi;
    }

    public String getValidationCode() {
        return validationCode;
    }

    public Builder toBuilder() {
        return new Builder()
                .poi(this.getPoi())
                .validationCode(this.getValidationCode())
                .mediaUploadProtos(this.getImageUploadModels());
    }

    private FinalizeCommentRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.validationCode = builder.validationCode;
        this.imageUploadModels = builder.mediaUploadProtos;
    }

    public static class Builder {
        private String poi = "";
        private String validationCode = "";
        private ArrayList<OmoMediaModel> mediaUploadProtos = new ArrayList<>();

        public FinalizeCommentRequestModel build() {
            return new FinalizeCommentRequestModel(this);
        }

        /**
         * Takes an ArrayList rather than a List and keeps it by reference, so later changes by the
         * caller show up in the built model.
         */
        public Builder mediaUploadProtos(ArrayList<OmoMediaModel> mediaUploadProtos) {
            this.mediaUploadProtos = mediaUploadProtos;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder validationCode(String validationCode) {
            this.validationCode = validationCode;
            return this;
        }
    }
}
