package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

/**
 * The confirmed delete dialog of a comment in the list (event with the comment id) deletes it;
 * a deleted comment (OMO_DELETE_COMMENT with its id) leaves the list.
 */
class CommentDeleteEventSubscriber implements Consumer<RxEventBus.RxEvent> {

    private final OmoCommentViewModel viewModel;

    CommentDeleteEventSubscriber(OmoCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(RxEventBus.RxEvent event) {
        if (event.getEventId() == RxEventBus.RxEvent.RxEventId.OMO_DELETE_EVENT) {
            for (Object item : viewModel.getAdapter().getItems()) {
                if (item instanceof OmoCommentItemViewModel
                        && ((OmoCommentItemViewModel) item).getCommentModel().getCommentId().equals(event.getData())) {
                    ((OmoCommentItemViewModel) item).deleteComment();
                    break;
                }
            }
        } else if (event.getEventId() == RxEventBus.RxEvent.RxEventId.OMO_DELETE_COMMENT) {
            viewModel.getAdapter().removeComment((String) event.getData());
        }
    }
}
