package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.response_model.CommentModel;

/**
 * Result of a vote: the counts and flags follow the returned comment and the action result is
 * posted on RxEventBus; a failure goes to the vote model's error handling.
 */
class VoteObserver implements SingleObserver<CommentModel> {

    private final OmoCommentVoteModel voteModel;
    private final OMOCommentActionResult.ActionType actionType;

    VoteObserver(OmoCommentVoteModel voteModel, OMOCommentActionResult.ActionType actionType) {
        this.voteModel = voteModel;
        this.actionType = actionType;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(CommentModel commentModel) {
        voteModel.updateVotes(commentModel);
        RxEventBus.getInstance().postEvent(OMOCommentActionResult.create(actionType, commentModel));
    }

    @Override
    public void onError(Throwable e) {
        voteModel.handleVoteError(e);
    }
}
