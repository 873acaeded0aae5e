package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;

/**
 * The server took the terms acceptance: the screen finishes the login.
 */
class AcceptCompleteAction implements Action {
    private final OmoTncViewModel viewModel;

    AcceptCompleteAction(OmoTncViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.view.onAcceptSuccess();
    }
}
