package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

/**
 * Events about this reply: the confirmed delete dialog deletes it.
 */
class ReactionEventHandler implements Consumer<RxEventBus.RxEvent> {

    private final OmoReplyItemViewModel viewModel;

    ReactionEventHandler(OmoReplyItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(RxEventBus.RxEvent event) {
        if (event.getEventId() == RxEventBus.RxEvent.RxEventId.OMO_DELETE_EVENT
                && viewModel.getCommentModel().getCommentId().equals(event.getData())) {
            viewModel.deleteReply();
        }
    }
}
