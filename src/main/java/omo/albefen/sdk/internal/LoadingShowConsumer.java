package omo.albefen.sdk.internal;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Shows the loading state when a bridged request starts, if the caller asked for it.
 */
class LoadingShowConsumer implements Consumer<Disposable> {
    private final ParentArchViewModel viewModel;
    private final boolean needShowLoading;

    LoadingShowConsumer(ParentArchViewModel viewModel, boolean needShowLoading) {
        this.viewModel = viewModel;
        this.needShowLoading = needShowLoading;
    }

    @Override
    public void accept(Disposable disposable) {
        if (needShowLoading) {
            viewModel.showLoading(true);
        }
    }
}
