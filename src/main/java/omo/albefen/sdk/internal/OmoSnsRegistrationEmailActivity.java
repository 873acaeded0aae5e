/*
 * Hosts the step where an account without an email enters one. The view model finalizes the
 * account. onFinalize then wraps the account as a successful login, broadcasts it, sets it as the
 * result and closes the screen.
 */
package omo.albefen.sdk.internal;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoSnsRegistrationEmailBinding;
import omo.albefen.sdk.response_model.AccountModel;

public class OmoSnsRegistrationEmailActivity
		extends
		BaseMvvmActivity<OmoSnsRegistrationEmailViewModel, OmoSnsRegistrationEmailBinding>
		implements OmoSnsRegistrationEmailContract.View {

	@Override
	protected int getLayoutId() {
		return R.layout.omo_sns_registration_email;
	}

	@Override
	protected OmoSnsRegistrationEmailViewModel onCreateViewModel() {
		return new OmoSnsRegistrationEmailViewModel();
	}

	@Override
	public AppCompatActivity getSupportActivity() {
		super.getSupportActivity();
		return this;
	}

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbarWithCenter();
		setupToolbarWithBackNavigation();
		binding.setToolbarViewModel(new OmoCenterViewToolbarViewModel());
	}

	@Override
	public void onFinalize(final AccountModel account, Throwable throwable) {
		// The source is always NONE here. A given throwable travels next to the success result
		// rather than replacing it.
		OMOAuthActionResult loginResult = OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(OMOLoginResult.OMOLoginSource.NONE, account));
		OMOAuthCallbackManager.broadcastLoginResult(this, loginResult, throwable);
		setResult(Activity.RESULT_OK, OMOAuthCallbackManager.createResultIntent(loginResult, throwable));
		finish();
	}


}
