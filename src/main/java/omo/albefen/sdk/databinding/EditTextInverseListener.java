package omo.albefen.sdk.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Writes the typed SMS code back to the verify view model.
 */
class EditTextInverseListener implements InverseBindingListener {
    private final OmoSmsVerifyActivityBindingImpl binding;

    EditTextInverseListener(OmoSmsVerifyActivityBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String code = TextViewBindingAdapter.getTextString(binding.editText);
        if (binding.mViewModel != null && binding.mViewModel.code != null) {
            binding.mViewModel.code.setValue(code);
        }
    }
}
