package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.response_model.CommentModel;
import omo.albefen.sdk.response_model.CommentStreamModel;

/**
 * First page of a comment list: the count row, one row per comment and the show-more row (shown
 * while the stream holds more top-level comments than loaded). Then the user's reactions of the
 * stream and the reaction type are loaded.
 */
class InitialCommentsObserver implements SingleObserver<CommentStreamModel> {

    private final OmoCommentViewModel viewModel;

    InitialCommentsObserver(OmoCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(CommentStreamModel stream) {
        viewModel.getAdapter().add(new OmoCommentCountItemViewModel(stream.getRootCommentCount()));
        for (CommentModel commentModel : stream.getCommentModels()) {
            OmoCommentItemViewModel item = new OmoCommentItemViewModel(viewModel.view, commentModel);
            item.setReactionTypeModel(viewModel.reactionTypeModel);
            viewModel.getAdapter().add(item);
        }
        OmoShowMoreCommentsViewModel showMore = new OmoShowMoreCommentsViewModel();
        showMore.setShow(stream.getRootCommentCount() > stream.getCommentModels().size());
        viewModel.getAdapter().add(showMore);
        viewModel.getAdapter().checkAndSetDividerVisibility();
        viewModel.loadCommentThread(stream.getCommentStreamId());
        viewModel.loadReactionTypes();
    }

    @Override
    public void onError(Throwable e) {
        viewModel.view.showError(ErrorMessageFormatter.format(e));
    }
}
