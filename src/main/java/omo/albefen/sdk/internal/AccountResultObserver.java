package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.response_model.AccountModel;

/**
 * Result of finalizing an account or a profile: the finalized account goes back to the screen.
 */
class AccountResultObserver implements SingleObserver<AccountModel> {
    private final OmoRegistrationViewModel viewModel;

    AccountResultObserver(OmoRegistrationViewModel viewModel) {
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
