package omo.albefen.sdk.internal;

import androidx.lifecycle.Observer;

/**
 * Keeps RegFragment's view model up to date with the e-mail form's address.
 */
class EmailObserver implements Observer<String> {
    private final RegFragment fragment;

    EmailObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String email) {
        fragment.viewModel.setEmail(email);
    }
}
