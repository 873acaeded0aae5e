package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

/**
 * The access could not be moved: the reason is shown and the dialog stays for another try.
 */
class SwitchSessionErrorConsumer implements Consumer<Throwable> {
    private final OmoSwitchAccountDialogViewModel viewModel;

    SwitchSessionErrorConsumer(OmoSwitchAccountDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.showError(throwable);
    }
}
