package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;

/**
 * The account exists but its e-mail is not verified yet and a new verification mail went out:
 * the e-mail verification screen is shown.
 */
class VerificationEmailObserver implements Action {
    private final OmoRegistrationViewModel viewModel;

    VerificationEmailObserver(OmoRegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.view.showLoading(false);
        Navigator.startEmailCheck(viewModel.view.getSupportActivity(), Navigator.EmailCheckResultId.REGISTRATION_EMAIL_CHECK_RESULT_ID, viewModel.getEmail(), OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION);
    }
}
