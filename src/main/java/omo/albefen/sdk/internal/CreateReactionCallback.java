package omo.albefen.sdk.internal;

import android.text.TextUtils;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;
import omo.albefen.sdk.request_model.CommentReactionRequestModel;

/**
 * Result of adding a reaction: the counts take the new reaction (replacing the user's former one)
 * and it becomes the user's reaction.
 */
class CreateReactionCallback implements OmoResultCallback<CommentReactionRequestModel> {

    private final OmoCommentReactionViewModel viewModel;
    private final String reaction;

    CreateReactionCallback(OmoCommentReactionViewModel viewModel, String reaction) {
        this.viewModel = viewModel;
        this.reaction = reaction;
    }

    @Override
    public void onSuccess(CommentReactionRequestModel value) {
        viewModel.view.showLoading(false);
        if (TextUtils.isEmpty(viewModel.userReaction)) {
            viewModel.incrementReaction(reaction);
        } else {
            viewModel.replaceReaction(viewModel.userReaction, reaction);
        }
        viewModel.setUserReaction(reaction);
    }

    @Override
    public void onError(OmoException e) {
        viewModel.view.showLoading(false);
        viewModel.view.showError(e.getMessage());
    }
}
