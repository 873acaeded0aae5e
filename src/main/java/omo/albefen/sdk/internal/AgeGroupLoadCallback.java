package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The age groups are loaded: the form shows the member's age group with them.
 */
class AgeGroupLoadCallback implements SingleObserver<Object> {
    private final OmoSmsProfileUpdateViewModel viewModel;

    AgeGroupLoadCallback(OmoSmsProfileUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object ageGroups) {
        viewModel.setupBirthDayValues(SdkManager.getInstance().getAccountModel());
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showError(e);
    }
}
