package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

/**
 * Shows why the terms acceptance failed.
 */
class AcceptErrorConsumer implements Consumer<Throwable> {
    private final OmoTncViewModel viewModel;

    AcceptErrorConsumer(OmoTncViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.showError(throwable);
    }
}
