package omo.albefen.sdk.internal;

import androidx.lifecycle.Observer;

/**
 * Keeps RegFragment's view model up to date with the e-mail form's repeated password.
 */
class ConfirmPasswordObserver implements Observer<String> {
    private final RegFragment fragment;

    ConfirmPasswordObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String passwordConfirm) {
        fragment.viewModel.setPasswordConfirm(passwordConfirm);
    }
}
