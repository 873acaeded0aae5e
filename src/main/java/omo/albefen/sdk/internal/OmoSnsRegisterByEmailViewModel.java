/*
 * Holds the email and password typed on the registration screen, validates them and sends a
 * registration request. It also builds the terms text, whose privacy and terms parts are clickable
 * links. Input that fails validation is shown as a localized error and no request is sent. Login
 * results pass through handleLoginResult, which logs out a blocked profile and otherwise reports
 * the account to the view.
 */
package omo.albefen.sdk.internal;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.exception.OmoException;
import omo.albefen.sdk.publish_model.OmoLanguage;
import omo.albefen.sdk.response_model.AccountModel;
import omo.albefen.sdk.response_model.ProfileModel;

import timber.log.Timber;

public class OmoSnsRegisterByEmailViewModel extends BaseViewModel<OmoSnsRegisterByEmailContract.View>
		implements OmoSnsRegisterByEmailContract.ViewModel {

	/**
	 * Terms text built by setUpTermsAndConditions; setTnc notifies the binding whenever it
	 * changes.
	 */
	@Bindable
	private CharSequence tnc;


	@Bindable
	String email;

	@Bindable
	String password;

	/**
	 * The one password fills both the password and its confirmation, and the terms are always
	 * marked accepted, so these two fields cannot disagree here.
	 */
	private void registerAccount() {
		RegistrationRequestModelInternal model =
		new RegistrationRequestModelInternal.Builder()
						.email(getEmail())
						.password(getPassword())
						.passwordConfirm(getPassword())
						.tncAccepted(true)
						.build();
		Validator.Result result = Validator.validateRegistration(model);
		if (result.isValid()) {
			// Only a valid model reaches ApiClient.register, and its outcome goes to a
			// RegistrationObserver that holds this view model.
			singleBridge(ApiClient.getInstance().register(model), new RegistrationObserver(this), true);
		} else {
			Timber.d("onRegistrationClick: " + result.getErrorMessage());
			// The validator's error is resolved through LocationManager into display text and
			// wrapped in an OmoException before it is shown.
			showError(new OmoException(LocationManager.getInstance().getStringByResource(result.getErrorMessage())));
		}
	}

	public String getEmail() {
		return email;
	}

	public String getPassword() {
		return password;
	}

	public CharSequence getTnc() {
		return tnc;
	}

	@Override
	public void onRegistrationClick() {
		registerAccount();
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Wraps the whole privacy text in link type 1 and the whole terms text in link type 2, each
	 * tinted with the style's text color, then joins them with the two label strings. English puts
	 * single spaces between the parts, so label, privacy, label2 and terms become "label privacy
	 * label2 terms". Other languages join the same parts with no separator.
	 */
	public void setUpTermsAndConditions() {
		String privacy = LocationManager.getInstance().getStringByResource(R.string.sns_privacy_text);
		String tnc = LocationManager.getInstance().getStringByResource(R.string.sns_tnc_text);

		SpannableStringBuilder privacy_builder = new SpannableStringBuilder(privacy);
		SpannableStringBuilder tnc_builder = new SpannableStringBuilder(tnc);

		int start = 0;
		int priv_end = privacy_builder.length();
		int tnc_end = tnc_builder.length();
		privacy_builder.setSpan(createLinkSpan(1), start, priv_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// privacy.length() equals priv_end, so both spans cover the full privacy text.
		privacy_builder.setSpan(new ForegroundColorSpan(MotherlodeStyleImpl.getInstance().getTextColor()),
				start, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tnc_builder.setSpan(createLinkSpan(2), start, tnc_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tnc_builder.setSpan(new ForegroundColorSpan(MotherlodeStyleImpl.getInstance().getTextColor()),
				start, tnc_builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		if(LanguageManager.getInstance().getLanguage() == OmoLanguage.ENGLISH){

			setTnc(TextUtils.concat(LocationManager.getInstance().getStringByResource(R.string.sns_register_login), " ",
					privacy_builder, " ",
					LocationManager.getInstance().getStringByResource(R.string.sns_register_login_text2), " ",
					tnc_builder));
		}
		else {

			setTnc(TextUtils.concat(LocationManager.getInstance().getStringByResource(R.string.sns_register_login),
					privacy_builder,
					LocationManager.getInstance().getStringByResource(R.string.sns_register_login_text2),
					tnc_builder));
		}

		// Without the link movement method the clickable spans would not react to taps. This call
		// dereferences view, so the view must already be attached; the activity calls it after
		// super.onCreate.
		view.setMovementMethod();
	}

	private ClickableSpan createLinkSpan(int type) {
		return new LinkClickSpan(this, type);
	}
	private void setTnc(CharSequence tnc) {

		this.tnc = tnc;
		// Notifying BR.tnc makes the bound text view pick up the new text.
		notifyPropertyChanged(BR.tnc);
	}

	/**
	 * Logs in with the given email credentials.
	 * @param requestModel Request Model for Login
	 */
	void loginWithEmail(EmailLoginRequestModelInternal requestModel) {
		// Validation runs before any network call. Only a valid request reaches SdkManager.login,
		// and its result is observed as an EMAIL login.
		Validator.Result validatedResult = Validator.validateEmailLogin(requestModel);
		if (validatedResult.isValid()) {

			singleBridge(SdkManager.getInstance()
					.login(requestModel), createLoginObserver(OMOLoginResult.OMOLoginSource.EMAIL), true);
		}
		else {
			// Here the error goes to the view as plain text, while registerAccount wraps it in an
			// OmoException.
			view.showError(LocationManager.getInstance().getStringByResource(validatedResult.getErrorMessage()));
		}
	}

	private SingleObserver<omo.albefen.sdk.response_model.AccountModel> createLoginObserver(OMOLoginResult.OMOLoginSource source) {
		return new EmailLoginObserver(this, source);
	}

	/**
	 * Internal method for handling login result.
	 */
	final void handleLoginResult(AccountModel account, OMOLoginResult.OMOLoginSource source) {
		// A blocked profile is logged out and the view is not told. Any other state reports the
		// account to the view with no error.
		if (SdkManager.getInstance().getCurrentProfile()
				.getOmoProfileState() == ProfileModel.OMOProfileState.BLOCKED_PROFILE) {
			SdkManager.getInstance().logout();

		}
		else {

			view.onLoginCallback(account, source, null);
		}
	}
}
