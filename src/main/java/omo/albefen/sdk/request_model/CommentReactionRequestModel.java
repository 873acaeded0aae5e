/*
 * Plain request value holding four strings for a comment reaction, assembled through the nested
 * Builder whose build() copies the fields into the private constructor. Unlike several sibling
 * request models it is not Parcelable and has no toBuilder(). Builder fields have no defaults, so
 * any setter that is not called leaves that field null in the built request.
 */
package omo.albefen.sdk.request_model;

public class CommentReactionRequestModel {

    private String reactionTypeId;

    private String commentStreamId;

    private String reaction;

    private String commentId;

    private CommentReactionRequestModel(Builder builder) {
        reactionTypeId = builder.reactionTypeId;
        commentStreamId = builder.commentStreamId;
        reaction = builder.reaction;
        commentId = builder.commentId;
    }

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

    public static class Builder {

        private String reactionTypeId;

        private String commentStreamId;

        private String reaction;

        private String commentId;


        /**
         * Each setter stores its argument as given, null included, and returns this for chaining.
         */
        public Builder reactionTypeId(String reactionTypeId) {
            this.reactionTypeId = reactionTypeId;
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


        public Builder commentId(String commentId) {
            this.commentId = commentId;
            return this;
        }

        public CommentReactionRequestModel build() {
            return new CommentReactionRequestModel(this);
        }
    }
}
