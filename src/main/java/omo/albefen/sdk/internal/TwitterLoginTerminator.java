package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;

/**
 * Hides the loading state of the create-comment screen when its request ends either way.
 */
class TwitterLoginTerminator implements Action {

    private final OmoCreateCommentViewModel viewModel;

    TwitterLoginTerminator(OmoCreateCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.view.showLoading(false);
    }
}
