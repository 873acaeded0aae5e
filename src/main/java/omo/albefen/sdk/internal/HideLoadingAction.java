package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;

/**
 * Hides the screen's loading state when a reply request ends either way.
 */
class HideLoadingAction implements Action {

    private final OmoReplyItemViewModel viewModel;

    HideLoadingAction(OmoReplyItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        if (viewModel.view != null) {
            viewModel.view.hideProgress();
        }
    }
}
