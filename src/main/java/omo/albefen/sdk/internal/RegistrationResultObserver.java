package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.callback.OMOServerErrorType;
import omo.albefen.sdk.exception.OmoStatusException;

/**
 * Result of a new e-mail registration: the new account is signed in with the e-mail and password
 * just entered. An address that is already taken offers the way back to the login screen.
 */
class RegistrationResultObserver implements SingleObserver<Object> {
    private final OmoRegistrationViewModel viewModel;

    RegistrationResultObserver(OmoRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object registration) {
        viewModel.view.showLoading(false);
        viewModel.loginWithEmail(new EmailLoginRequestModelInternal.Builder()
                .email(viewModel.getEmail())
                .password(viewModel.getPassword())
                .build());
    }

    @Override
    public void onError(Throwable e) {
        viewModel.view.showLoading(false);
        if (e instanceof OmoStatusException && ((OmoStatusException) e).getStatus() == OMOServerErrorType.OMOServerErrorTypeAuthTakenEmail.getValue()) {
            viewModel.view.presentErrorWithLoginButton(e.getMessage());
        } else {
            viewModel.showError(e);
        }
    }
}
