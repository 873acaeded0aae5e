package omo.albefen.sdk.internal;

import androidx.lifecycle.Observer;

/**
 * Keeps RegFragment's view model up to date with the phone number input's number.
 */
class PhoneObserver implements Observer<String> {
    private final RegFragment fragment;

    PhoneObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String phoneNumber) {
        fragment.viewModel.setPhoneNumber(phoneNumber);
    }
}
