/*
 * Shows the screen for choosing how to register, with social sign-up buttons and links to the
 * terms or to logging in instead. Every returned activity result goes to the auth callback manager
 * first, then to Google, Facebook or the social login manager depending on the request code.
 * Successful logins, whether from the view model or from an auth action, are broadcast, set as the
 * screen's result and close it. Back presses and onClose with no result return a cancelled login
 * instead.
 */
package omo.albefen.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import omo.albefen.sdk.R;
import omo.albefen.sdk.callback.OMOAuthActionHandler;
import omo.albefen.sdk.databinding.OmoActivitySnsRegistrationChooseBinding;
import omo.albefen.sdk.response_model.AccountModel;

import timber.log.Timber;

public class OmoSnsRegistrationChooseActivity extends
		BaseMvvmActivity<OmoSnsRegistrationChooseViewModel, OmoActivitySnsRegistrationChooseBinding>
		implements SocialRegistButtonContract.View, OMOAuthActionHandler {

	@Override
	protected int getLayoutId() {
		return R.layout.omo_activity_sns_registration_choose;
	}

	@Override
	protected OmoSnsRegistrationChooseViewModel onCreateViewModel() {
		return new OmoSnsRegistrationChooseViewModel();
	}

	@Override
	public AppCompatActivity getSupportActivity() {
		super.getSupportActivity();
		return this;
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result reaches the auth callback manager before the request code is examined
		// below.
		OMOAuthCallbackManager.getInstance().onActivityResult(requestCode, resultCode, data);


		// Google sign-in results are parsed from the returned intent and handed to the helper
		// along with this activity.
		if (requestCode == GoogleSignInHelper.REQUEST_CODE) {

			GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
			GoogleSignInHelper.getInstance().handleSignInResult(this, result);
		}
		else if (requestCode == 540 && data != null && data.hasExtra("emailCheckEmail") && data.hasExtra("emailCheckPW")) {
			// Nothing more to do for an email check result.
			return;
		}

		else if (data != null && data.hasExtra("socialProvider") && requestCode == 655) {
			// Nothing more to do for a social provider result.
			return;
		}
		else if (requestCode == 444 && resultCode == Activity.RESULT_OK) {
			// Only an OK result for request code 444 closes the chooser. A non-OK result with that
			// code falls through to the social callback managers.
			finish();
		}
		else {
			// Any request not matched above goes to both the Facebook and the social login
			// callback managers, each with the same codes and data.
			FacebookLoginManager.getInstance().getCallbackManager().onActivityResult(requestCode, resultCode, data);
			SocialLoginManager.getInstance().getCallbackManager().onActivityResult(requestCode, resultCode, data);
		}


	}

	@Override
	public void onBackPressed() {
		// onClose sets a cancelled result and calls finish before the default back handling runs.
		onClose(null);
		super.onBackPressed();
	}


	@Override
	public void onClose(@Nullable OMOAuthActionResult resultData) {
		// A null result becomes a cancelled login with source NONE. The result code is RESULT_OK
		// either way, so callers must read the intent to tell a cancel from a success.
		setResult(Activity.RESULT_OK, OMOAuthCallbackManager.createResultIntent(resultData == null ?
				OMOAuthActionResult.loginFactory(OMOLoginResult.cancelledFactory(OMOLoginResult.OMOLoginSource.NONE)) : resultData, null));
		finish();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityTracker.track(this);
		setupToolbarWithCenter();
		setupToolbarWithBackNavigation();
		binding.setToolbarViewModel(new OmoCenterViewToolbarViewModel());
		// The social button view model receives this activity, which implements
		// SocialRegistButtonContract.View.
		binding.setSocialRegisterViewModel(new SocialRegisterButtonViewModel(this));
		// Both text builders end by calling setMovementMethod on this activity.
		viewModel.setUpTermsAndConditions();
		viewModel.setUpLoginTipAndConditions();
		OMOLoggingManager.getInstance().logAdditionalPageData(LogPageView.buildV3MainLoginPageLog());

	}

	@Override
	public void onError(final Throwable throwable) {
		// Errors are only logged, and the screen stays open.
		Timber.d(throwable);
	}

	@Override
	public void onLoginCallback(AccountModel response, OMOLoginResult.OMOLoginSource source, Throwable throwable) {
		OMOAuthActionResult loginResult = OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(source, response));
		OMOAuthCallbackManager.broadcastLoginResult(this, loginResult, throwable);
		setResult(Activity.RESULT_OK, OMOAuthCallbackManager.createResultIntent(loginResult, throwable));

		finish();
	}

	@Override
	public void onSuccess(final OMOAuthActionResult authActionResult) {
		// Null results and cancelled logins are ignored and the screen stays open. Only a
		// non-cancelled result becomes a login callback with no error.
		if (authActionResult != null && authActionResult.getOmoLoginResult() != null) {

			if (!authActionResult.getOmoLoginResult().isCancelled()) {
				onLoginCallback(authActionResult.getOmoLoginResult().getAccount(), authActionResult.getOmoLoginResult().getLoginSource(), null);
			}
		}
	}


	@Override
	public void setMovementMethod() {
		binding.tvTnc.setMovementMethod(LinkMovementMethod.getInstance());
		// Both the terms text and the login tip carry clickable spans, so both need the link
		// movement method.
		binding.snsRegisterLoginTipTv.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public void startRegistrationActivity(final OmoRegistrationActivity.RegistrationState registrationState) {
		// This activity is passed twice: once as the starting activity and once as the
		// OMOAuthActionHandler argument.
		OMOAuthCallbackManager.getInstance().startRegistration(this, registrationState, this);
	}
}
