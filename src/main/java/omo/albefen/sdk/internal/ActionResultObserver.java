package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.response_model.CommentModel;

/**
 * Result of a report or revoked report of a reply: the reply shows the returned reported state
 * and the action result is posted on RxEventBus.
 */
class ActionResultObserver implements SingleObserver<CommentModel> {

    private final OmoReplyItemViewModel viewModel;
    private final OMOCommentActionResult.ActionType actionType;

    ActionResultObserver(OmoReplyItemViewModel viewModel, OMOCommentActionResult.ActionType actionType) {
        this.viewModel = viewModel;
        this.actionType = actionType;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(CommentModel commentModel) {
        viewModel.setReported(commentModel.isReported());
        RxEventBus.getInstance().postEvent(OMOCommentActionResult.create(actionType, commentModel));
    }

    @Override
    public void onError(Throwable e) {
        viewModel.handleError(e);
    }
}
