package omo.albefen.sdk.internal;

import androidx.lifecycle.Observer;

/**
 * Keeps RegFragment's view model up to date with the e-mail form's password.
 */
class PasswordObserver implements Observer<String> {
    private final RegFragment fragment;

    PasswordObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String password) {
        fragment.viewModel.setPassword(password);
    }
}
