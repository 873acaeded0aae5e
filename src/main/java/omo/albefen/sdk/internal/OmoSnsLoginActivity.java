package omo.albefen.sdk.internal;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivitySnsLoginBinding;
import omo.albefen.sdk.response_model.AccountModel;

/**
 * E-mail login opened from the social registration screens (request 444). A login is broadcast
 * and returned as the activity result.
 */
public class OmoSnsLoginActivity extends BaseMvvmActivity<OmoSnsLoginViewModel, OmoActivitySnsLoginBinding> implements OmoLoginViewModel.LoginView {

    @Override
    protected int getLayoutId() {
        return R.layout.omo_activity_sns_login;
    }

    @Override
    protected OmoSnsLoginViewModel onCreateViewModel() {
        return new OmoSnsLoginViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithCenter();
        setupToolbarWithBackNavigation();
        binding.setToolbarViewModel(new OmoCenterViewToolbarViewModel());
    }

    @Override
    public void onLoginCallback(AccountModel accountModel, OMOLoginResult.OMOLoginSource source, Throwable error) {
        OMOAuthActionResult result = OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(source, accountModel));
        OMOAuthCallbackManager.broadcastLoginResult(this, result, error);
        setResult(Activity.RESULT_OK, OMOAuthCallbackManager.createResultIntent(result, error));
        finish();
    }
}
