/*
 * Read-only holder for the four string identifiers of a comment reaction deletion. The public
 * Builder collects reactionTypeId, commentStreamId, reaction and commentId in any order, and
 * build() hands itself to the private constructor, which copies each value once. Nothing is
 * checked or defaulted, so any field left unset stays null.
 */
package omo.albefen.sdk.request_model;

public class OmoDeleteCommentReactionRequestModel {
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

  /**
   * Reached only through Builder.build(). Because the values are copied here, later calls on the
   * same builder do not change an object that has already been built.
   */
  private OmoDeleteCommentReactionRequestModel(Builder builder) {
    reactionTypeId = builder.reactionTypeId;
    commentStreamId = builder.commentStreamId;
    reaction = builder.reaction;
    commentId = builder.commentId;
  }

  public static class Builder {
    private String reactionTypeId;
    private String commentStreamId;
    private String reaction;
    private String commentId;

    public Builder() {
    }

    public OmoDeleteCommentReactionRequestModel build() {
      return new OmoDeleteCommentReactionRequestModel(this);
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
