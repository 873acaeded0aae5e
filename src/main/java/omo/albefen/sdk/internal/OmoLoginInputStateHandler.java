package omo.albefen.sdk.internal;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * One registers either by e-mail or by phone number: while one of the two inputs holds text, the
 * other is disabled. It lives as long as the two inputs it watches.
 */
class OmoLoginInputStateHandler {

    OmoLoginInputStateHandler(AddEmailForm emailForm, OmoSmsNumberView numberView) {
        OmoSmsEmailInputViewModel email = emailForm.getViewModel();
        OmoSmsNumberInputViewModel number = numberView.getSmsNumberInputViewModel();
        email.email.observeForever(new InputObserver(number.enabled));
        number.phoneNumber.observeForever(new InputObserver(email.enabled));
    }

    static class InputObserver implements Observer<String> {
        private final MutableLiveData<Boolean> otherEnabled;

        InputObserver(MutableLiveData<Boolean> otherEnabled) {
            this.otherEnabled = otherEnabled;
        }

        @Override
        public void onChanged(String text) {
            otherEnabled.setValue(TextUtils.isEmpty(text));
        }
    }
}
