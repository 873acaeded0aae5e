package omo.albefen.sdk.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Writes the edited e-mail of the SNS registration e-mail screen back to its view model.
 */
class EmailTextInverseListener implements InverseBindingListener {
    private final OmoSnsRegistrationEmailBindingImpl binding;

    EmailTextInverseListener(OmoSnsRegistrationEmailBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String email = TextViewBindingAdapter.getTextString(binding.edtEmail);
        if (binding.mViewModel != null) {
            binding.mViewModel.setEmail(email);
        }
    }
}
