package omo.albefen.sdk.internal;

import omo.albefen.sdk.callback.OMOAuthActionHandler;

/**
 * Hears the outcome of an auth screen started from the registration choice screen: a result
 * closes the choice screen with it, an error is shown.
 */
class ActionHandlerImpl implements OMOAuthActionHandler {
    private final OmoSnsRegistrationChooseViewModel viewModel;

    ActionHandlerImpl(OmoSnsRegistrationChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(OMOAuthActionResult result) {
        viewModel.view.onClose(result);
    }

    @Override
    public void onError(Throwable error) {
        viewModel.view.showError(ErrorMessageFormatter.format(error));
    }
}
