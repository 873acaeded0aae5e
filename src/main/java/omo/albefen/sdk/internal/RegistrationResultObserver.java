package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.callback.OMOServerErrorType;
import omo.albefen.sdk.exception.OmoStatusException;

/**
 * Result of a new e-mail registration: the new account is signed in with the e-mail and password
 * just entered. An address that is already taken offers the way back to the login screen.
 * On RegFragment the host signs the account in, or asks for the SMS code of a phone registration.
 */
class RegistrationResultObserver implements SingleObserver<Object> {
    private final OmoRegistrationViewModel viewModel;

    RegistrationResultObserver(OmoRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private RegFragment fragment;
    private CompositeDisposable disposable;
    private boolean showLoading;

    RegistrationResultObserver(RegFragment fragment, CompositeDisposable disposable, boolean showLoading) {
        this.viewModel = null;
        this.fragment = fragment;
        this.disposable = disposable;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (fragment != null) {
            disposable.add(d);
            if (showLoading) fragment.showLoading(true);
        }
    }

    @Override
    public void onSuccess(Object registration) {
        if (fragment != null) {
            fragment.showLoading(false);
            if (fragment.viewModel.isPhoneRegistration()) {
                fragment.loginHost.verifyPhone(fragment.viewModel.getPhone());
            } else {
                fragment.loginHost.login(fragment.viewModel.getEmail(), fragment.viewModel.getPassword());
            }
            return;
        }
        viewModel.view.showLoading(false);
        viewModel.loginWithEmail(new EmailLoginRequestModelInternal.Builder()
                .email(viewModel.getEmail())
                .password(viewModel.getPassword())
                .build());
    }

    @Override
    public void onError(Throwable e) {
        if (fragment != null) {
            fragment.showError(ErrorMessageFormatter.format(e));
            return;
        }
        viewModel.view.showLoading(false);
        if (e instanceof OmoStatusException && ((OmoStatusException) e).getStatus() == OMOServerErrorType.OMOServerErrorTypeAuthTakenEmail.getValue()) {
            viewModel.view.presentErrorWithLoginButton(e.getMessage());
        } else {
            viewModel.showError(e);
        }
    }
}
