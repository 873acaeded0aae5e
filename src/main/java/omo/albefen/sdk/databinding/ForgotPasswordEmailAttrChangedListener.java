package omo.albefen.sdk.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Writes the edited e-mail of the forgot-password screen back to its view model.
 */
class ForgotPasswordEmailAttrChangedListener implements InverseBindingListener {
    private final OmoActivityForgotPasswordBindingImpl binding;

    ForgotPasswordEmailAttrChangedListener(OmoActivityForgotPasswordBindingImpl binding) {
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
