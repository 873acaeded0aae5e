package omo.albefen.sdk.internal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

/**
 * Events about this reply: the confirmed report dialog reports it.
 */
class VoteEventHandler implements Consumer<RxEventBus.RxEvent> {

    private final OmoReplyItemViewModel viewModel;

    VoteEventHandler(OmoReplyItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(RxEventBus.RxEvent event) {
        if (event.getEventId() == RxEventBus.RxEvent.RxEventId.OMO_REPORT_COMMENT
                && viewModel.getCommentModel().getCommentId().equals(event.getData())) {
            CommentApiService.report(viewModel.buildInteractionRequest())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ActionResultObserver(viewModel, OMOCommentActionResult.ActionType.ReplyReport));
        }
    }
}
