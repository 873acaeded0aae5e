package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

/**
 * Shows why a mail from the e-mail check screen could not be sent.
 */
class EmailCheckErrorConsumer implements Consumer<Throwable> {
    private final OmoEmailCheckViewModel viewModel;

    EmailCheckErrorConsumer(OmoEmailCheckViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.showError(throwable);
    }
}
