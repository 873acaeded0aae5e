/*
 * Carries a single comment stream id. Builder's constructor is private, so newBuilder is the only
 * way to get one, and an unset id stays null.
 */
package omo.albefen.sdk.request_model;

public class OmoCommentStreamReactionsRequestModel {
    private String commentStreamId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCommentStreamId() {
        return commentStreamId;
    }

    private OmoCommentStreamReactionsRequestModel(Builder builder) {
        this.commentStreamId = builder.commentStreamId;
    }

    public static final class Builder {
        private String commentStreamId;

        public OmoCommentStreamReactionsRequestModel build() {
            return new OmoCommentStreamReactionsRequestModel(this);
        }

        public Builder commentStreamId(String commentStreamId) {
            this.commentStreamId = commentStreamId;
            return this;
        }

        /**
         * Private, so callers must go through newBuilder.
         */
        private Builder() {
        }
    }
}
