package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The reaction type of the comment list: from now on every row can react.
 */
class ReactionTypeObserver implements SingleObserver<ReactionTypeModel> {

    private final OmoCommentViewModel viewModel;

    ReactionTypeObserver(OmoCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(ReactionTypeModel reactionTypeModel) {
        viewModel.reactionTypeModel = reactionTypeModel;
        viewModel.getAdapter().setReactionTypeModel(reactionTypeModel);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.view.showError(ErrorMessageFormatter.format(e));
    }
}
