package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

/**
 * Shows why the verification mail could not be sent.
 */
class VerificationEmailErrorHandler implements Consumer<Throwable> {
    private final OmoRegistrationViewModel viewModel;

    VerificationEmailErrorHandler(OmoRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.view.showLoading(false);
        viewModel.view.showError(ErrorMessageFormatter.format(throwable));
    }
}
