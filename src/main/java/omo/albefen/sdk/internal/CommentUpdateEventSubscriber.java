package omo.albefen.sdk.internal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import omo.albefen.sdk.response_model.CommentModel;

/**
 * Updates of the listed comments: the show-more row loads the next 10 comments after the last one
 * listed; the confirmed report dialog of a comment reports it, after which the comment shows as
 * reported.
 */
class CommentUpdateEventSubscriber implements Consumer<RxEventBus.RxEvent> {

    private final OmoCommentViewModel viewModel;

    CommentUpdateEventSubscriber(OmoCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(RxEventBus.RxEvent event) {
        if (event.getEventId() == RxEventBus.RxEvent.RxEventId.OMO_SHOW_MORE_COMMENT && viewModel.getAdapter().getCommentCount() > 0) {
            viewModel.loadMoreComments(viewModel.getAdapter().getLastCommentItem().getCommentModel(), 10);
        } else if (event.getEventId() == RxEventBus.RxEvent.RxEventId.OMO_REPORT_COMMENT) {
            for (Object item : viewModel.getAdapter().getItems()) {
                if (item instanceof OmoCommentItemViewModel
                        && ((OmoCommentItemViewModel) item).getCommentModel().getCommentId().equals(event.getData())) {
                    CommentApiService.report(((OmoCommentItemViewModel) item).buildInteractionRequest())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new BiConsumer<CommentModel, Throwable>() {
                                @Override
                                public void accept(CommentModel commentModel, Throwable throwable) {
                                    if (throwable != null) {
                                        viewModel.view.showError(ErrorMessageFormatter.format(throwable));
                                    } else {
                                        RxEventBus.getInstance().postEvent(new OmoCommentEvent(commentModel.getCommentId(), false));
                                        RxEventBus.getInstance().postEvent(OMOCommentActionResult.create(
                                                OMOCommentActionResult.ActionType.CommentReport, commentModel));
                                    }
                                }
                            });
                    break;
                }
            }
        }
    }
}
