package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;

/**
 * Hides the loading dialog once the switch has ended either way.
 */
class SwitchSessionTerminateAction implements Action {
    private final OmoSwitchAccountDialogViewModel viewModel;

    SwitchSessionTerminateAction(OmoSwitchAccountDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.view.showLoading(false);
    }
}
