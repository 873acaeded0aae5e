/*
 * Hosts the email registration screen. It binds OmoSnsRegisterByEmailViewModel to its layout, sets
 * up the centered toolbar with back navigation, asks the view model to build the linked terms text
 * and logs a page view. The view model calls back through the contract in two ways: to enable link
 * taps on the terms text, or to report a finished login. A reported login is broadcast, set as the
 * screen's result and then the screen closes.
 */
package omo.albefen.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivityRegisterByEmailBinding;
import omo.albefen.sdk.response_model.AccountModel;

public class OmoSnsRegisterByEmailActivity extends
		BaseMvvmActivity<OmoSnsRegisterByEmailViewModel, OmoActivityRegisterByEmailBinding>
		implements OmoSnsRegisterByEmailContract.View {

	@Override
	protected int getLayoutId() {
		return R.layout.omo_activity_register_by_email;
	}

	@Override
	protected OmoSnsRegisterByEmailViewModel onCreateViewModel() {
		return new OmoSnsRegisterByEmailViewModel();
	}

	@Override
	public AppCompatActivity getSupportActivity() {
		super.getSupportActivity();
		return this;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a registration email check result that carries data is examined. When its
		// emailVerification extra is the EMAIL_VERIFICATION value, the email and password held by
		// the view model are handed to the callback manager.
		if (data != null && requestCode == Navigator.EmailCheckResultId.REGISTRATION_EMAIL_CHECK_RESULT_ID) {
			Serializable serializableExtra = data.getSerializableExtra("emailVerification");
			if (serializableExtra == OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION) {
				OMOAuthCallbackManager.setEmailCheckResult(this, viewModel.getEmail(), viewModel.getPassword());
			}
		}
		// The screen closes after any returned result, whether or not it was the email check.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbarWithCenter();
		setupToolbarWithBackNavigation();
		binding.setToolbarViewModel(new OmoCenterViewToolbarViewModel());
		viewModel.setUpTermsAndConditions();
		OMOLoggingManager.getInstance().logAdditionalPageData(LogPageView.buildV3RegisterPageLog());
	}

	@Override
	public void onLoginCallback(AccountModel response, OMOLoginResult.OMOLoginSource source, Throwable throwable) {
		// The result is always built as a success from the account and source. Any throwable is
		// passed next to it and does not change it.
		OMOAuthActionResult loginResult = OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(source, response));
		OMOAuthCallbackManager.broadcastLoginResult(this, loginResult, throwable);
		setResult(Activity.RESULT_OK, OMOAuthCallbackManager.createResultIntent(loginResult, throwable));
		// Event code 11 is posted on the shared bus before the screen closes.
		RxEventBus.getInstance().post(RxEventBus.RxEvent.create(11));

		finish();
	}

	@Override
	public void setMovementMethod() {
		binding.tvTnc.setMovementMethod(LinkMovementMethod.getInstance());
	}

}
