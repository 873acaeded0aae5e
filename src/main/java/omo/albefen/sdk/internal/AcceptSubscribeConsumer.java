package omo.albefen.sdk.internal;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Shows the loading dialog while the terms acceptance is sent.
 */
class AcceptSubscribeConsumer implements Consumer<Disposable> {
    private final OmoTncViewModel viewModel;

    AcceptSubscribeConsumer(OmoTncViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.view.showLoading(true);
    }
}
