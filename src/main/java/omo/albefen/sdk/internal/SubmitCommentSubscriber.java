package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.request_model.CreateCommentRequestModel;
import omo.albefen.sdk.response_model.CommentModel;

/**
 * Result of sending a new comment: the comment goes to the comment list (OMO_CREATE_COMMENT with
 * the comment) and the screen closes with it as its result; a failure shows the error.
 */
class SubmitCommentSubscriber implements SingleObserver<CommentModel> {

    private final OmoCreateCommentViewModel viewModel;
    private final CreateCommentRequestModel request;

    SubmitCommentSubscriber(OmoCreateCommentViewModel viewModel, CreateCommentRequestModel request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(CommentModel commentModel) {
        RxEventBus.getInstance().post(RxEventBus.RxEvent.create(RxEventBus.RxEvent.RxEventId.OMO_CREATE_COMMENT, commentModel));
        viewModel.view.setResultAndFinish(commentModel);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.view.showError(ErrorMessageFormatter.format(e));
    }
}
