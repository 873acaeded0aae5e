package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The user's reactions of a comment stream: kept in CommentStreamRegistry, then every row shows
 * its user reaction.
 */
class CommentPostObserver implements SingleObserver<CommentStreamRegistry.UserReactions> {

    private final OmoCommentViewModel viewModel;
    private final String commentStreamId;

    CommentPostObserver(OmoCommentViewModel viewModel, String commentStreamId) {
        this.viewModel = viewModel;
        this.commentStreamId = commentStreamId;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(CommentStreamRegistry.UserReactions userReactions) {
        CommentStreamRegistry.put(commentStreamId, userReactions);
        viewModel.getAdapter().updateReactions();
    }

    @Override
    public void onError(Throwable e) {
        viewModel.view.showError(ErrorMessageFormatter.format(e));
    }
}
