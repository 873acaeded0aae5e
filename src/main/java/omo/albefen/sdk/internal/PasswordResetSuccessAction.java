package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;

import omo.albefen.sdk.R;

/**
 * Tells the user that the reset mail was sent again.
 */
class PasswordResetSuccessAction implements Action {
    private final OmoEmailCheckViewModel viewModel;

    PasswordResetSuccessAction(OmoEmailCheckViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        OmoDialogFragment.createDialog(R.string.resend_reset_password_email, R.drawable.icon_success, true)
                .show(viewModel.view.getSupportActivity().getSupportFragmentManager(), "omoDialogFragment");
    }
}
