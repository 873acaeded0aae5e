package omo.albefen.sdk.internal;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Shows the loading dialog while the access moves to this device.
 */
class SwitchSessionSubscribeConsumer implements Consumer<Disposable> {
    private final OmoSwitchAccountDialogViewModel viewModel;

    SwitchSessionSubscribeConsumer(OmoSwitchAccountDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.view.showLoading(true);
    }
}
