package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.response_model.CommentModel;
import omo.albefen.sdk.response_model.CommentStreamModel;

/**
 * Next page of a comment list: the comments go before the show-more row, which stays shown while
 * fewer comments are listed than the stream holds.
 */
class MoreCommentsObserver implements SingleObserver<CommentStreamModel> {

    private final OmoCommentViewModel viewModel;

    MoreCommentsObserver(OmoCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(CommentStreamModel stream) {
        for (CommentModel commentModel : stream.getCommentModels()) {
            OmoCommentItemViewModel item = new OmoCommentItemViewModel(viewModel.view, commentModel);
            item.setReactionTypeModel(viewModel.reactionTypeModel);
            viewModel.getAdapter().add(viewModel.getAdapter().getItemCount() - 1, item);
        }
        viewModel.getAdapter().getShowMoreItem()
                .setShow(viewModel.getAdapter().getCommentCount() < stream.getRootCommentCount());
    }

    @Override
    public void onError(Throwable e) {
        viewModel.view.showError(ErrorMessageFormatter.format(e));
    }
}
