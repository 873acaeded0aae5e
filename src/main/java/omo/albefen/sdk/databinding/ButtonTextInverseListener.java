package omo.albefen.sdk.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Writes the resend button text back to the verify view model.
 */
class ButtonTextInverseListener implements InverseBindingListener {
    private final OmoSmsVerifyActivityBindingImpl binding;

    ButtonTextInverseListener(OmoSmsVerifyActivityBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(binding.button2);
        if (binding.mViewModel != null && binding.mViewModel.resendText != null) {
            binding.mViewModel.resendText.setValue(text);
        }
    }
}
