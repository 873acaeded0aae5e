package omo.albefen.sdk.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import omo.albefen.sdk.databinding.SmsLoginPhoneNumberInputBinding;

/**
 * The phone number input of the SMS screens (sms_login_phone_number_input) with its view model.
 */
class OmoSmsNumberView {
    private final SmsLoginPhoneNumberInputBinding binding;
    private final OmoSmsNumberInputViewModel smsNumberInputViewModel = new OmoSmsNumberInputViewModel();

    OmoSmsNumberView(Context context) {
        binding = SmsLoginPhoneNumberInputBinding.inflate(LayoutInflater.from(context));
        binding.setViewModel(smsNumberInputViewModel);
    }

    /**
     * Binds the input to the fragment's lifecycle; editable decides whether it starts enabled.
     */
    void setupPhoneNumberInput(Fragment fragment, boolean editable) {
        binding.setLifecycleOwner(fragment);
        smsNumberInputViewModel.enabled.setValue(editable);
    }

    OmoSmsNumberInputViewModel getSmsNumberInputViewModel() {
        return smsNumberInputViewModel;
    }

    View getRootView() {
        return binding.getRoot();
    }
}
