package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

/**
 * Shows why the reset mail could not be sent.
 */
class ForgotPasswordErrorConsumer implements Consumer<Throwable> {
    private final OmoForgotPasswordViewModel viewModel;

    ForgotPasswordErrorConsumer(OmoForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.showError(throwable);
    }
}
