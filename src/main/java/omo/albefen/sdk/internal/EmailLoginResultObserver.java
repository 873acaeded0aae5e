package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.response_model.AccountModel;

/**
 * Result of the e-mail login on the login screen.
 */
class EmailLoginResultObserver implements SingleObserver<AccountModel> {
    private final OmoLoginViewModel viewModel;

    EmailLoginResultObserver(OmoLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(AccountModel accountModel) {
        viewModel.handleLoginResult(accountModel);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showError(e);
    }
}
