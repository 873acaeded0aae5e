package omo.albefen.sdk.internal;

import androidx.lifecycle.Observer;

/**
 * Sends RegFragment's registration when its view model asks for it: the typed input with the
 * terms and promotion check boxes as they stand.
 */
class RegistrationEventObserver implements Observer<Integer> {
    private final RegFragment fragment;

    RegistrationEventObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer event) {
        if (event == OmoSmsRegistrationViewModel.EVENT_REGISTER) {
            AccountRegistrar.getInstance().setRequest(fragment.viewModel.createRequest(
                    fragment.binding.tncCheck.isChecked(), fragment.binding.promotionCheck.isChecked()));
            RegFragment.startRegistration(fragment, true);
        }
    }
}
