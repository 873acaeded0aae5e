package omo.albefen.sdk.internal;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;
import omo.albefen.sdk.request_model.CommentReactionRequestModel;

/**
 * Result of removing the user's reaction: the user has none any more.
 */
class DeleteReactionCallback implements OmoResultCallback<CommentReactionRequestModel> {

    private final OmoCommentReactionViewModel viewModel;
    private final String reaction;

    DeleteReactionCallback(OmoCommentReactionViewModel viewModel, String reaction) {
        this.viewModel = viewModel;
        this.reaction = reaction;
    }

    @Override
    public void onSuccess(CommentReactionRequestModel value) {
        viewModel.view.showLoading(false);
        if (reaction.equals(viewModel.userReaction)) {
            viewModel.setUserReaction(null);
        }
    }

    @Override
    public void onError(OmoException e) {
        viewModel.view.showLoading(false);
        viewModel.view.showError(e.getMessage());
    }
}
