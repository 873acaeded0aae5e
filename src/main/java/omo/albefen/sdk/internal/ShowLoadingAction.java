package omo.albefen.sdk.internal;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Shows the screen's loading state when a reply request starts.
 */
class ShowLoadingAction implements Consumer<Disposable> {

    private final OmoReplyItemViewModel viewModel;

    ShowLoadingAction(OmoReplyItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.view.showProgress();
    }
}
