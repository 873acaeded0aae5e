package omo.albefen.sdk.internal;

import io.reactivex.functions.BiConsumer;

import omo.albefen.sdk.response_model.CommentModel;

/**
 * Result of deleting a reply: the deleted reply's id goes out as OMO_DELETE_REPLY on RxEventBus;
 * a failure goes to the reply's error handling.
 */
class DeleteResultConsumer implements BiConsumer<CommentModel, Throwable> {

    private final OmoReplyItemViewModel viewModel;

    DeleteResultConsumer(OmoReplyItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(CommentModel commentModel, Throwable throwable) {
        if (throwable != null) {
            viewModel.handleError(throwable);
        } else {
            RxEventBus.getInstance().post(RxEventBus.RxEvent.create(RxEventBus.RxEvent.RxEventId.OMO_DELETE_REPLY,
                    viewModel.getCommentModel().getCommentId()));
        }
    }
}
