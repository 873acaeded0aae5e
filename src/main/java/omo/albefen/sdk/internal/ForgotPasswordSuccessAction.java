package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;

/**
 * Once the reset mail is sent, shows the e-mail check screen for that address and closes the
 * forgot-password screen.
 */
class ForgotPasswordSuccessAction implements Action {
    private final OmoForgotPasswordViewModel viewModel;

    ForgotPasswordSuccessAction(OmoForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        Navigator.startEmailCheck(viewModel.view.getSupportActivity(), viewModel.getEmail(), OmoEmailCheckActivity.EmailCheck.FORGOT_PASSWORD);
        viewModel.view.getSupportActivity().finish();
    }
}
