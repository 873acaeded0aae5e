/*
 * Carries a poi and a list of media upload models. Builder is reachable only through newBuilder,
 * and its media method fills the list. Nothing has a default, so unset values are null.
 */
package omo.albefen.sdk.request_model;

import java.util.List;

import omo.albefen.sdk.internal.OmoMediaUploadModel;

public class OmoCreateMediaListRequestModel {
    private String poi;
    private List<OmoMediaUploadModel> mediaList;

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<OmoMediaUploadModel> getMediaList() {
        return mediaList;
    }

    public String getPoi() {
        return poi;
    }

    private OmoCreateMediaListRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.mediaList = builder.mediaList;
    }

    public static final class Builder {
        private String poi;
        private List<OmoMediaUploadModel> mediaList;

        public OmoCreateMediaListRequestModel build() {
            return new OmoCreateMediaListRequestModel(this);
        }

        /**
         * Named media rather than mediaList; the list is kept by reference, not copied, so the
         * caller's later changes reach the built model.
         */
        public Builder media(List<OmoMediaUploadModel> mediaList) {
            this.mediaList = mediaList;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        /**
         * Private, so callers must use newBuilder.
         */
        private Builder() {
        }
    }
}
