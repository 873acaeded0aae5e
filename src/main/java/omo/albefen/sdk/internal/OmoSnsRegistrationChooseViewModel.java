/*
 * Backs the registration chooser. It builds the clickable terms text and the login tip, listens on
 * the event bus for login events and decides what happens after a login. A login event subscriber
 * is registered at construction, each attach adds a social login subscriber bound to that view,
 * and every disposable is kept through addReference. handleLoginResult logs out a blocked profile,
 * sends accounts without an email to the email registration step and reports all others to the
 * view. toLoginSource maps a social provider to the login source used in results.
 */
package omo.albefen.sdk.internal;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.callback.OMOAuthActionHandler;
import omo.albefen.sdk.publish_model.OmoLanguage;
import omo.albefen.sdk.response_model.AccountModel;
import omo.albefen.sdk.response_model.ProfileModel;

public class OmoSnsRegistrationChooseViewModel extends BaseViewModel<SocialRegistButtonContract.View> implements BaseContractViewModel {

	@Bindable
	private CharSequence tnc;

	@Bindable
	private CharSequence loginTip;

	/**
	 * Created once in the constructor around this view model.
	 */
	private OMOAuthActionHandler actionHandler;

	public OmoSnsRegistrationChooseViewModel() {
		super();
		this.actionHandler = new ActionHandlerImpl(this);
		// The login subscriber is registered at construction, independent of any view.
		subscribeEvents();

	}

	private void setTnc(CharSequence tnc) {
		this.tnc = tnc;
		notifyPropertyChanged(BR.tnc);
	}

	public CharSequence getLoginTip() {
		return loginTip;
	}

	public CharSequence getTnc() {
		return tnc;
	}

	/**
	 * Wraps the whole login-now text in link type 3, tinted with the screen tint color. It appends
	 * this after the already-registered text and one space, so "registered" and "log in" become
	 * "registered log in". It ends with view.setMovementMethod, so the view must be attached
	 * first.
	 */
	public void setUpLoginTipAndConditions() {
		String loginTips = LocationManager.getInstance().getStringByResource(R.string.sns_register_login_immediately);
		SpannableStringBuilder loginTipsBuilder = new SpannableStringBuilder(loginTips);
		int start = 0;
		int loginTipsEnd = loginTipsBuilder.length();
		loginTipsBuilder.setSpan(createLinkSpan(3), start, loginTipsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		loginTipsBuilder.setSpan(new ForegroundColorSpan(MotherlodeStyleImpl.getInstance().getScreenTintColor()),
				start, loginTipsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		setLoginTip(
				TextUtils.concat(LocationManager.getInstance().getStringByResource(R.string.sns_register_already_regist), " ", loginTipsBuilder));

		view.setMovementMethod();
	}

	/**
	 * Builds the text the same way as the email registration screen: privacy text as link type 1
	 * and terms text as link type 2, both in the style's text color. English puts single spaces
	 * between the four parts; other languages use none.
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
		// Enables taps on the spans just set; the view must already be attached.
		view.setMovementMethod();
	}

	@Override
	public void onAttach(final SocialRegistButtonContract.View view) {
		super.onAttach(view);

		// Each call creates a new subscriber tied to the given view, so attaching twice leaves two
		// subscriptions.
		SocialLoginEventSubscriber socialLoginEventSubscriber = new SocialLoginEventSubscriber(this, view);
		Disposable disposable = RxEventBus.getInstance().subscribe(socialLoginEventSubscriber);

		// The disposable is kept with the view model's references rather than dropped.
		addReference(disposable);

	}

	private void subscribeEvents() {
		LoginEventSubscriber loginEventSubscriber = new LoginEventSubscriber(this);
		Disposable disposable = RxEventBus.getInstance().subscribe(loginEventSubscriber);

		addReference(disposable);
	}



	private ClickableSpan createLinkSpan(int type) {
		return new LoginLinkSpan(this, type);
	}

	/**
	 * Unlike setTnc, this does not call notifyPropertyChanged.
	 */
	private void setLoginTip(CharSequence loginTip) {
		this.loginTip = loginTip;
	}

	/**
	 * Observe the login.
	 */
	@NonNull
	SingleObserver<omo.albefen.sdk.response_model.AccountModel> createLoginObserver
	(OMOLoginResult.OMOLoginSource source) {
		// Login results for the given source go to a SocialLoginObserver that holds this view
		// model.
		return new SocialLoginObserver(this, source);
	}


	OMOLoginResult.OMOLoginSource toLoginSource(OMOSocialLoginResultInternal loginResultInternal) {
		// Line, Facebook, Twitter and Google map to their own sources. Any other provider leaves
		// the switch and gets NONE.
		switch (loginResultInternal.getProvider()) {
			case Line:
				return OMOLoginResult.OMOLoginSource.LINE;
			case Facebook:
				return OMOLoginResult.OMOLoginSource.FACEBOOK;
			case Twitter:
				return OMOLoginResult.OMOLoginSource.TWITTER;
			case Google:
				return OMOLoginResult.OMOLoginSource.GOOGLE;
		}
		return OMOLoginResult.OMOLoginSource.NONE;
	}

	final void handleLoginResult(AccountModel account, OMOLoginResult.OMOLoginSource source) {
		// A blocked profile is logged out, and there is no navigation and no callback.
		if (SdkManager.getInstance().getCurrentProfile()
				.getOmoProfileState() == ProfileModel.OMOProfileState.BLOCKED_PROFILE) {
			SdkManager.getInstance().logout();

		}
		else {

			// TextUtils.isEmpty treats null and "" alike. Either case opens the email registration
			// step from the view's activity instead of finishing the login.
			if (TextUtils.isEmpty(account.getEmail())) {
				// Accounts without an email have to enter one first.
				Navigator.startRegistrationEmail(view.getSupportActivity());
			}
			else {

				view.onLoginCallback(account, source, null);
			}
		}

	}


}
