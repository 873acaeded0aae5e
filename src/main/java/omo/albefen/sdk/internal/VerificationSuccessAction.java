package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;

import omo.albefen.sdk.R;

/**
 * After the verification mail went out, keeps the signed-in profile's address in step with the one
 * it was sent to and tells the user.
 */
class VerificationSuccessAction implements Action {
    private final OmoEmailCheckViewModel viewModel;

    VerificationSuccessAction(OmoEmailCheckViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.updateLoggedInEmail();
        OmoDialogFragment.createDialog(R.string.resend_verification_email, R.drawable.icon_success, true)
                .show(viewModel.view.getSupportActivity().getSupportFragmentManager(), "omoDialogFragment");
    }
}
