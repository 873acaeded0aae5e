package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;

/**
 * After the logout that leaving the terms unaccepted causes, hides the loading dialog and leaves
 * the screen.
 */
class BackTerminateAction implements Action {
    private final OmoTncViewModel viewModel;

    BackTerminateAction(OmoTncViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.view.showLoading(false);
        viewModel.view.goBack();
    }
}
