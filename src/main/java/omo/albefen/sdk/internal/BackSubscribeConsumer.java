package omo.albefen.sdk.internal;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Shows the loading dialog while leaving the terms screen logs the account out.
 */
class BackSubscribeConsumer implements Consumer<Disposable> {
    private final OmoTncViewModel viewModel;

    BackSubscribeConsumer(OmoTncViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.view.showLoading(true);
    }
}
