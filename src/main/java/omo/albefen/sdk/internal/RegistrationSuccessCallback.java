package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.response_model.AccountModel;

/**
 * Result of finishing a registration with the member data form.
 */
class RegistrationSuccessCallback implements SingleObserver<AccountModel> {
    private final OmoSmsProfileUpdateViewModel viewModel;

    RegistrationSuccessCallback(OmoSmsProfileUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(AccountModel accountModel) {
        viewModel.accountModel = accountModel;
        viewModel.getEvents().setValue(OmoSmsProfileUpdateActivity.EVENT_REGISTERED);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showError(e);
    }
}
