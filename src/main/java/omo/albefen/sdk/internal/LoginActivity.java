package omo.albefen.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.Auth;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivityLoginBinding;
import omo.albefen.sdk.response_model.AccountModel;

/**
 * The login screen that OMOAuthCallbackManager opens (request 1): e-mail login, the social login
 * buttons, and the ways to the forgot-password and registration screens. A login is broadcast and
 * returned as the activity result.
 */
public class LoginActivity extends BaseMvvmActivity<OmoLoginViewModel, OmoActivityLoginBinding> implements OmoLoginViewModel.LoginView {

    @Override
    protected int getLayoutId() {
        return R.layout.omo_activity_login;
    }

    @Override
    protected OmoLoginViewModel onCreateViewModel() {
        return new OmoLoginViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithIcon();
        setupToolbarWithBackNavigation();
        getSupportActionBar().setTitle(LocationManager.getInstance().getStringByResource(R.string.login));
        binding.setToolbarViewModel(new OmoToolbarWithIconViewModel(ContextCompat.getDrawable(this, R.drawable.ic_signin_email)));
        binding.setSocialLoginButtonsViewModel(new SocialLoginButtonsViewModel(this));
        OMOLoggingManager.getInstance().logAdditionalPageData(LogPageView.buildV3MainLoginPageLog());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Navigator.EmailCheckResultId.LOGIN_EMAIL_CHECK_RESULT_ID) {
            // The e-mail check screen finishes a verified login itself.
            if (data != null && data.getSerializableExtra(OMOAuthCallbackManager.OMO_EMAIL_CHECK_VERIFICATION) == OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION) {
                finish();
            }
        } else if (requestCode == 540) {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("omoAuthActionHandler")) {
                // The registration signed the new account in: its result is this screen's result.
                setResult(Activity.RESULT_OK, data);
                finish();
            } else if (data != null && data.hasExtra(OMOAuthCallbackManager.OMO_EMAIL_CHECK_EMAIL)) {
                viewModel.setEmail(data.getStringExtra(OMOAuthCallbackManager.OMO_EMAIL_CHECK_EMAIL));
                // The registration left the new account signed in on the SDK: its account, read
                // again after the email check, finishes the login as an e-mail login's answer does.
                if (SdkManager.getInstance().isLoggedIn()) {
                    viewModel.singleBridge(SdkManager.getInstance().syncAccount(), new EmailLoginResultObserver(viewModel), true);
                }
            }
        } else if (requestCode == GoogleSignInHelper.REQUEST_CODE) {
            GoogleSignInHelper.getInstance().handleSignInResult(this, Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        } else if (requestCode == LineLoginManager.REQUEST_CODE) {
            LineLoginManager.getInstance().handleLoginResult(data);
        } else {
            FacebookLoginManager.getInstance().getCallbackManager().onActivityResult(requestCode, resultCode, data);
            SocialLoginManager.getInstance().getCallbackManager().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onLoginCallback(AccountModel accountModel, OMOLoginResult.OMOLoginSource source, Throwable error) {
        OMOAuthActionResult result = OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(source, accountModel));
        OMOAuthCallbackManager.broadcastLoginResult(this, result, error);
        setResult(Activity.RESULT_OK, OMOAuthCallbackManager.createResultIntent(result, error));
        finish();
    }
}
