package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The phone number was taken and a code sent to it: the host opens the code entry.
 */
class PhoneRequestObserver implements SingleObserver<Object> {
    private final OmoRegionUpdaterViewModel viewModel;

    PhoneRequestObserver(OmoRegionUpdaterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addDisposeAble(d);
    }

    @Override
    public void onSuccess(Object response) {
        viewModel.getEvents().setValue(OmoRegionUpdaterViewModel.START_SMS_VERIFY);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showError(e);
    }
}
