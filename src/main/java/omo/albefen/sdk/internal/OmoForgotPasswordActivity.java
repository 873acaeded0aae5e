/*
 * Hosts the forgot-password screen: it binds OmoForgotPasswordViewModel, sets up a toolbar with
 * back navigation, a localized title and an icon, and shows validation errors by turning string
 * resource ids into localized text.
 */
package omo.albefen.sdk.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivityForgotPasswordBinding;

public class OmoForgotPasswordActivity extends BaseMvvmActivity<OmoForgotPasswordViewModel,OmoActivityForgotPasswordBinding> implements ForgotPasswordContract.View {

    @Override
    public void createErrorMessage(int stringId) {
        showError(LocationManager.getInstance().getStringByResource(stringId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.omo_activity_forgot_password;
    }

    @Override
    public AppCompatActivity getSupportActivity() {
        // The base result is discarded and this activity is returned.
        super.getSupportActivity();
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithIcon();
        setupToolbarWithBackNavigation();
        getSupportActionBar().setTitle(LocationManager.getInstance().getStringByResource(R.string.forgot_password));
        binding.setToolbarViewModel(new OmoToolbarWithIconViewModel(ContextCompat.getDrawable(this,R.drawable.ic_forgetpassword)));
    }

    @Override
    protected OmoForgotPasswordViewModel onCreateViewModel() {
        return new OmoForgotPasswordViewModel();
    }
}
