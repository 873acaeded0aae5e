/*
 * Carries four strings for a comment reaction: the reaction type id, comment stream id, reaction
 * and comment id. Builder has a public constructor and stores each value as given, with no
 * defaults or null handling. Any field not set is null in the built model, which has only getters.
 */
package omo.albefen.sdk.request_model;

public class OmoCreateCommentReactionRequestModel {
    private String reactionTypeId;
    private String commentStreamId;
    private String reaction;
    private String commentId;

    public String getCommentId() {
        return commentId;
    }

    public String getCommentStreamId() {
        return commentStreamId;
    }

    public String getReaction() {
        return reaction;
    }

    public String getReactionTypeId() {
        return reactionTypeId;
    }

    private OmoCreateCommentReactionRequestModel(Builder builder) {
        this.reactionTypeId = builder.reactionTypeId;
        this.commentStreamId = builder.commentStreamId;
        this.reaction = builder.reaction;
        this.commentId = builder.commentId;
    }

    public static class Builder {
        private String reactionTypeId;
        private String commentStreamId;
        private String reaction;
        private String commentId;

        public OmoCreateCommentReactionRequestModel build() {
            return new OmoCreateCommentReactionRequestModel(this);
        }

        public Builder commentId(String commentId) {
            this.commentId = commentId;
            return this;
        }

        public Builder commentStreamId(String commentStreamId) {
            this.commentStreamId = commentStreamId;
            return this;
        }

        public Builder reaction(String reaction) {
            this.reaction = reaction;
            return this;
        }

        public Builder reactionTypeId(String reactionTypeId) {
            this.reactionTypeId = reactionTypeId;
            return this;
        }
    }
}
