package omo.albefen.sdk.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the edited password of the SNS login and register-by-e-mail screens back to their view model.
 */
class PasswordInverseBindingListener implements InverseBindingListener {
    private final ViewDataBinding binding;

    PasswordInverseBindingListener(OmoActivityRegisterByEmailBindingImpl binding) {
        this.binding = binding;
    }

    PasswordInverseBindingListener(OmoActivitySnsLoginBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (binding instanceof OmoActivityRegisterByEmailBindingImpl) {
            OmoActivityRegisterByEmailBindingImpl registerBinding = (OmoActivityRegisterByEmailBindingImpl) binding;
            String password = TextViewBindingAdapter.getTextString(registerBinding.edtPassword);
            if (registerBinding.mViewModel != null) {
                registerBinding.mViewModel.setPassword(password);
            }
        } else {
            OmoActivitySnsLoginBindingImpl loginBinding = (OmoActivitySnsLoginBindingImpl) binding;
            String password = TextViewBindingAdapter.getTextString(loginBinding.edtPassword);
            if (loginBinding.mViewModel != null) {
                loginBinding.mViewModel.setPassword(password);
            }
        }
    }
}
