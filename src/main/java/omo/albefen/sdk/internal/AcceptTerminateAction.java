package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;

/**
 * Hides the loading dialog once the terms acceptance has ended either way.
 */
class AcceptTerminateAction implements Action {
    private final OmoTncViewModel viewModel;

    AcceptTerminateAction(OmoTncViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.view.showLoading(false);
    }
}
