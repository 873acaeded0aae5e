package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.response_model.AccountModel;

/**
 * Result of saving the member data: the form shows the saved data, the stored account is synced,
 * then the screen hears that the update is saved.
 */
class AccountUpdateSuccessCallback implements SingleObserver<AccountModel> {
    private final OmoSmsProfileUpdateViewModel viewModel;

    AccountUpdateSuccessCallback(OmoSmsProfileUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(AccountModel accountModel) {
        viewModel.refresh(accountModel);
        viewModel.subscribeAfterTerminate(new UpdatedEventAction(viewModel));
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showLoading(false);
        viewModel.showError(e);
    }

    static class UpdatedEventAction implements io.reactivex.functions.Action {
        private final OmoSmsProfileUpdateViewModel viewModel;

        UpdatedEventAction(OmoSmsProfileUpdateViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void run() {
            viewModel.getEvents().postValue(OmoSmsProfileUpdateActivity.EVENT_UPDATED);
        }
    }
}
