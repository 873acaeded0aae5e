package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;

/**
 * Hides the loading state once a bridged request has ended either way.
 */
class LoadingHideAction implements Action {
    private final ParentArchViewModel viewModel;

    LoadingHideAction(ParentArchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.showLoading(false);
    }
}
