/*
 * Holds one comment stream: its id, a poi string, a comment count and the list of media comment
 * models. Instances come only from the builder, whose private constructor copies the builder's
 * four values in through the public setters. The setters stay open, so a built model can still be
 * changed afterwards.
 */
package omo.albefen.sdk.internal;

import java.util.List;

public class MediaCommentStreamModel {


    private String commentStreamId;
    private String poi;
    private int commentCount;
    private List<OmoMediaCommentModel> mediaCommentModels;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCommentStreamId() {
        return commentStreamId;
    }

    public List<OmoMediaCommentModel> getMediaCommentModels() {
        return mediaCommentModels;
    }

    public String getPoi() {
        return poi;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentStreamId(String commentStreamId) {
        this.commentStreamId = commentStreamId;
    }

    public void setMediaCommentModels(List<OmoMediaCommentModel> mediaCommentModels) {
        this.mediaCommentModels = mediaCommentModels;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    /**
     * Fields the builder never set arrive as null, or 0 for the count. Nothing is checked or
     * copied, so the stored list is the same reference that was handed to the builder.
     */
    private MediaCommentStreamModel(Builder builder) {
        setCommentStreamId(builder.commentStreamId);
        setPoi(builder.poi);
        setCommentCount(builder.commentCount);
        setMediaCommentModels(builder.mediaCommentModels);
    }

    /**
     * Each setter stores its value and returns the same builder for chaining. Build may be called
     * more than once, and each call makes a new model from the current values.
     */
    public static final class Builder {
        private String commentStreamId;
        private String poi;
        private int commentCount;
        private List<OmoMediaCommentModel> mediaCommentModels;

        private Builder() {
        }

        public MediaCommentStreamModel build() {
            return new MediaCommentStreamModel(this);
        }

        public Builder commentCount(int commentCount) {
            this.commentCount = commentCount;
            return this;
        }

        public Builder commentStreamId(String commentStreamId) {
            this.commentStreamId = commentStreamId;
            return this;
        }

        public Builder mediaCommentModels(List<OmoMediaCommentModel> mediaCommentModels) {
            this.mediaCommentModels = mediaCommentModels;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }
    }
}
