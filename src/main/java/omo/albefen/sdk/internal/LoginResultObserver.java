package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.response_model.AccountModel;

/**
 * Result of the e-mail login that follows a new registration.
 */
class LoginResultObserver implements SingleObserver<AccountModel> {
    private final OmoRegistrationViewModel viewModel;
    private final OMOLoginResult.OMOLoginSource source;

    LoginResultObserver(OmoRegistrationViewModel viewModel, OMOLoginResult.OMOLoginSource source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(AccountModel accountModel) {
        viewModel.handleLoginResult(accountModel, source);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showError(e);
    }
}
