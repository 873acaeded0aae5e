package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.response_model.AccountModel;

/**
 * Result of finishing a social registration with the e-mail just entered.
 */
class AccountFinalizeObserver implements SingleObserver<AccountModel> {
    private final OmoSnsRegistrationEmailViewModel viewModel;

    AccountFinalizeObserver(OmoSnsRegistrationEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(AccountModel accountModel) {
        viewModel.view.onFinalize(accountModel, null);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showError(e);
    }
}
