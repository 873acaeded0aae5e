package omo.albefen.sdk.internal;

/**
 * Posted on RxEventBus after an action on a comment; a non-null upVote false marks the comment
 * reported, true clears it.
 */
class OmoCommentEvent {

    private final String commentId;
    private final Boolean upVote;

    OmoCommentEvent(String commentId, Boolean upVote) {
        this.commentId = commentId;
        this.upVote = upVote;
    }

    String getCommentId() {
        return commentId;
    }

    Boolean getUpVote() {
        return upVote;
    }
}
