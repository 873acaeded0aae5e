/*
 * Bundles the type of a comment or reply action with either the updated comment or the exception
 * the action produced. The two create factories are the only way to build one, and each fills
 * exactly one of commentModel and omoException and leaves the other null, so a non-null
 * getOmoException marks a failure.
 */
package omo.albefen.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.albefen.sdk.exception.OmoException;
import omo.albefen.sdk.response_model.CommentModel;

/**
 * SDK Model class used to bundle the result from the comment and comment reply action
 */

@SuppressWarnings("unused")
public final class OMOCommentActionResult {
    /**
     * Comment and reply actions have separate constants, so the type also tells which level the
     * result applies to.
     */
    public enum ActionType {
        CommentReport,
        CommentRevokeReport,
        CommentLike,
        CommentDislike,
        CommentRevokeLike,
        ReplyReport,
        ReplyRevokeReport,
        ReplyLike,
        ReplyDislike,
        ReplyRevokeLike
    }
    private ActionType actionType;
    private CommentModel commentModel;
    private OmoException omoException;
    private OMOCommentActionResult(ActionType actionType, @Nullable CommentModel commentModel, @Nullable OmoException omoException) {
        this.actionType = actionType;
        this.commentModel = commentModel;
        this.omoException = omoException;
    }
    /**
     * Success factory: the comment is set and the exception stays null.
     */
    protected static OMOCommentActionResult create(ActionType actionType, @NonNull CommentModel commentModel) {
        return new OMOCommentActionResult(actionType, commentModel, null);
    }

    /**
     * Failure factory: the exception is set and the comment stays null.
     */
    protected static OMOCommentActionResult create(ActionType actionType, @NonNull OmoException omoException) {
        return new OMOCommentActionResult(actionType, null, omoException);
    }

    public ActionType getActionType() {
        return actionType;
    }

    @Nullable
    public CommentModel getCommentModel() {
        return commentModel;
    }

    @Nullable
    public OmoException getOmoException() {
        return omoException;
    }
}
