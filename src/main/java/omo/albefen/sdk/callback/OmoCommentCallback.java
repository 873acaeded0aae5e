package omo.albefen.sdk.callback;

import omo.albefen.sdk.internal.OMOCommentActionResult;
import omo.albefen.sdk.internal.OMOCommentEditorResult;

/**
 * Hears what happened on the SDK's comment screens: an action on a comment, and the outcome of
 * the comment editor.
 */
public interface OmoCommentCallback {

    void onCommentAction(OMOCommentActionResult result);

    void onCommentEditor(OMOCommentEditorResult result);
}
