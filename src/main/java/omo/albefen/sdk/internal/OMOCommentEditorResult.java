/*
 * Holds the outcome of creating, updating or deleting a comment or reply: the action type plus
 * either the resulting comment or the exception. Each create factory fills exactly one of the two
 * and leaves the other null, so a caller can tell success from failure by which getter returns
 * non-null.
 */
package omo.albefen.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.albefen.sdk.exception.OmoException;
import omo.albefen.sdk.response_model.CommentModel;

/**
 * SDK Model class, used to bundle result from the comment editor, i.e CRUD operations on comments and comment replies
 *
 */

@SuppressWarnings("unused")
public final class OMOCommentEditorResult {

    /**
     * Create, update and delete come in comment and reply forms, so the type also says which level
     * was edited.
     */
    public enum ActionType {
        CommentCreate,
        CommentUpdate,
        CommentDelete,
        ReplyCreate,
        ReplyUpdate,
        ReplyDelete
    }

    private ActionType actionType;
    private CommentModel commentModel;
    private OmoException omoException;

    private OMOCommentEditorResult(ActionType actionType, @Nullable CommentModel commentModel, @Nullable OmoException omoException) {
        this.actionType = actionType;
        this.commentModel = commentModel;
        this.omoException = omoException;
    }

    /**
     * Success path: the comment is set and the exception is null.
     */
    protected static OMOCommentEditorResult create(ActionType actionType, @NonNull CommentModel commentModel) {
        return new OMOCommentEditorResult(actionType, commentModel, null);
    }

    /**
     * Failure path: the exception is set and the comment is null.
     */
    protected static OMOCommentEditorResult create(ActionType actionType, @NonNull OmoException exception) {
        return new OMOCommentEditorResult(actionType, null, exception);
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
