package omo.albefen.sdk.internal;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Shows the loading state of the create-comment screen while the comment is sent.
 */
class SubmitCommentDoOnSubscribe implements Consumer<Disposable> {

    private final OmoCreateCommentViewModel viewModel;

    SubmitCommentDoOnSubscribe(OmoCreateCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.view.showLoading(true);
    }
}
