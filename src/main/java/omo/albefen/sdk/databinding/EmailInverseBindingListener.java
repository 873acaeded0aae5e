package omo.albefen.sdk.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the edited e-mail of the SNS login and register-by-e-mail screens back to their view model.
 */
class EmailInverseBindingListener implements InverseBindingListener {
    private final ViewDataBinding binding;

    EmailInverseBindingListener(OmoActivityRegisterByEmailBindingImpl binding) {
        this.binding = binding;
    }

    EmailInverseBindingListener(OmoActivitySnsLoginBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (binding instanceof OmoActivityRegisterByEmailBindingImpl) {
            OmoActivityRegisterByEmailBindingImpl registerBinding = (OmoActivityRegisterByEmailBindingImpl) binding;
            String email = TextViewBindingAdapter.getTextString(registerBinding.edtEmail);
            if (registerBinding.mViewModel != null) {
                registerBinding.mViewModel.setEmail(email);
            }
        } else {
            OmoActivitySnsLoginBindingImpl loginBinding = (OmoActivitySnsLoginBindingImpl) binding;
            String email = TextViewBindingAdapter.getTextString(loginBinding.edtEmail);
            if (loginBinding.mViewModel != null) {
                loginBinding.mViewModel.setEmail(email);
            }
        }
    }
}
