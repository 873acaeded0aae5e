package omo.albefen.sdk.internal;

/**
 * Posted on RxEventBus when the user's reaction of a comment became known.
 */
class ReactionSelectionChangeEvent {

    private final String commentId;

    ReactionSelectionChangeEvent(String commentId) {
        this.commentId = commentId;
    }

    String getCommentId() {
        return commentId;
    }
}
