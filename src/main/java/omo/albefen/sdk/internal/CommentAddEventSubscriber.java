package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

import omo.albefen.sdk.response_model.CommentModel;

/**
 * A comment or reply created on the create-comment screen joins the list.
 */
class CommentAddEventSubscriber implements Consumer<RxEventBus.RxEvent> {

    private final OmoCommentViewModel viewModel;

    CommentAddEventSubscriber(OmoCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(RxEventBus.RxEvent event) {
        if (event.getEventId() == RxEventBus.RxEvent.RxEventId.OMO_CREATE_COMMENT && event.getData() instanceof CommentModel) {
            viewModel.addData((CommentModel) event.getData());
        }
    }
}
