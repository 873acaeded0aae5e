package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

/**
 * A picture removed on the create-comment screen (OMO_REGISTER_FOR_IMAGE_REMOVE with its media)
 * leaves the new comment.
 */
class CommentEventSubscriber implements Consumer<RxEventBus.RxEvent> {

    private final OmoCreateCommentViewModel viewModel;

    CommentEventSubscriber(OmoCreateCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(RxEventBus.RxEvent event) {
        if (event.getEventId() == RxEventBus.RxEvent.RxEventId.OMO_REGISTER_FOR_IMAGE_REMOVE && event.getData() instanceof OmoMediaModel) {
            viewModel.removeImage((OmoMediaModel) event.getData());
        }
    }
}
