package omo.albefen.sdk.internal;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.Auth;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivityPreRegistrationBinding;

/**
 * Registration entry: register through a social network with the social buttons, or by e-mail.
 */
public class OmoPreRegistrationActivity extends BaseMvvmActivity<OmoPreRegistrationViewModel, OmoActivityPreRegistrationBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.omo_activity_pre_registration;
    }

    @Override
    protected OmoPreRegistrationViewModel onCreateViewModel() {
        return new OmoPreRegistrationViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithIcon();
        setupToolbarWithBackNavigation();
        getSupportActionBar().setTitle(LocationManager.getInstance().getStringByResource(R.string.register));
        binding.setToolbarViewModel(new OmoToolbarWithIconViewModel(ContextCompat.getDrawable(this, R.drawable.ic_edit)));
        binding.setSocialLoginButtonsViewModel(new SocialLoginButtonsViewModel(this));
        OMOLoggingManager.getInstance().logAdditionalPageData(LogPageView.buildV3RegisterPageLog());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 540) {
            // The registration screen's outcome is this screen's outcome.
            setResult(resultCode, data);
            finish();
        } else if (requestCode == GoogleSignInHelper.REQUEST_CODE) {
            GoogleSignInHelper.getInstance().handleSignInResult(this, Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        } else if (requestCode == LineLoginManager.REQUEST_CODE) {
            LineLoginManager.getInstance().handleLoginResult(data);
        } else {
            FacebookLoginManager.getInstance().getCallbackManager().onActivityResult(requestCode, resultCode, data);
            SocialLoginManager.getInstance().getCallbackManager().onActivityResult(requestCode, resultCode, data);
        }
    }
}
