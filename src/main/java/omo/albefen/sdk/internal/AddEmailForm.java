package omo.albefen.sdk.internal;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import omo.albefen.sdk.databinding.SmsLoginEmailInputBinding;

/**
 * The e-mail and password form of the SMS screens (sms_login_email_input) with its view model.
 */
class AddEmailForm {
    private final SmsLoginEmailInputBinding binding;
    private final OmoSmsEmailInputViewModel viewModel = new OmoSmsEmailInputViewModel();

    AddEmailForm(Context context) {
        binding = SmsLoginEmailInputBinding.inflate(LayoutInflater.from(context));
        binding.setViewModel(viewModel);
    }

    /**
     * Binds the form to the fragment's lifecycle. The repeated password shows only with
     * withConfirm (registration). A tap on a password's eye shows or hides that password.
     */
    void attach(Fragment fragment, boolean withConfirm) {
        binding.setLifecycleOwner(fragment);
        binding.etPasswordAgainText.setVisibility(withConfirm ? View.VISIBLE : View.GONE);
        viewModel.getEvents().observe(fragment, new PasswordToggleObserver(binding));
    }

    OmoSmsEmailInputViewModel getViewModel() {
        return viewModel;
    }

    View getView() {
        return binding.getRoot();
    }

    static class PasswordToggleObserver implements Observer<Integer> {
        private final SmsLoginEmailInputBinding binding;

        PasswordToggleObserver(SmsLoginEmailInputBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onChanged(Integer event) {
            if (event == OmoSmsEmailInputViewModel.EVENT_TOGGLE_PASSWORD) {
                toggle(binding.etPassword);
            } else if (event == OmoSmsEmailInputViewModel.EVENT_TOGGLE_CONFIRM_PASSWORD) {
                toggle(binding.etPasswordAgain);
            }
        }

        private void toggle(EditText editText) {
            if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            editText.setSelection(editText.getText().length());
        }
    }
}
