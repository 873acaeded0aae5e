package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

/**
 * Shows why the image could not be saved.
 */
class SaveImageErrorConsumer implements Consumer<Throwable> {
    private final ParentArchViewModel viewModel;

    SaveImageErrorConsumer(ParentArchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.showError(throwable);
    }
}
