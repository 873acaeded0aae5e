package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Result of the register-by-e-mail request: the new account is signed in with the same e-mail and
 * password.
 */
class RegistrationObserver implements SingleObserver<Object> {
    private final OmoSnsRegisterByEmailViewModel viewModel;

    RegistrationObserver(OmoSnsRegisterByEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(Object registration) {
        viewModel.loginWithEmail(new EmailLoginRequestModelInternal.Builder()
                .email(viewModel.getEmail())
                .password(viewModel.getPassword())
                .build());
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showError(e);
    }
}
