package omo.albefen.sdk.internal;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Keeps the registration request with the view model and shows the loading dialog while it runs.
 */
class RegistrationSubscribeAction implements Consumer<Disposable> {
    private final OmoRegistrationViewModel viewModel;

    RegistrationSubscribeAction(OmoRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addReference(disposable);
        viewModel.view.showLoading(true);
    }
}
