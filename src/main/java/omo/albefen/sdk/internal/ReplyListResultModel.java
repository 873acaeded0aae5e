package omo.albefen.sdk.internal;

import java.util.List;

import omo.albefen.sdk.response_model.CommentModel;

/**
 * A page of replies of one comment.
 */
class ReplyListResultModel {

    private List<CommentModel> replies;

    List<CommentModel> getReplies() {
        return replies;
    }
}
