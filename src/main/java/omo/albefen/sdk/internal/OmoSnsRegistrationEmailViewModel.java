/*
 * Collects an email for the account that was current when the view model was created, then
 * registers that account with the email and the profile's display name.
 */
package omo.albefen.sdk.internal;

import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.exception.OmoException;
import omo.albefen.sdk.response_model.AccountModel;

import timber.log.Timber;

public class OmoSnsRegistrationEmailViewModel extends
		BaseViewModel<OmoSnsRegistrationEmailContract.View> implements
		OmoSnsRegistrationEmailContract.ViewModel {
	@Bindable
	public String email;
	private AccountModel account;


	/**
	 * Keeps the current account and then logs out, so no session is active until finalizeAccount
	 * restores it.
	 */
	OmoSnsRegistrationEmailViewModel() {
		account = SdkManager.getInstance().getCurrentAccount();
		SdkManager.getInstance().logout();
	}

	/**
	 * Validates the entered email and finalizes the registration of the stored account.
	 */
	private void finalizeAccount() {
		// The display name comes from the stored account's profile. Only the email is validated,
		// and the request is built before that check.
		RegistrationRequestModelInternal req =
		new RegistrationRequestModelInternal.Builder()
						.email(getEmail())
						.displayName(SdkManager.getInstance().getProfile(account).getDisplayName())
						.tncAccepted(true)
						.build();

		Validator.Result result = Validator.validateEmail(getEmail());

		if (result.isValid()) {
			// The account is restored and saved before the register call. An invalid email skips
			// this, and the session stays logged out.
			SdkManager.getInstance().restoreAccount(account);
			SdkManager.getInstance();
			SdkManager.saveAccount(account);

			singleBridge(SdkManager.getInstance().register(req), createFinalizeObserver(), true);
		}
		else {
			Timber.d("finalizeAccount: " + result.getErrorMessage());
			showError(new OmoException(LocationManager.getInstance().getStringByResource(result.getErrorMessage())));
		}
	}

	private SingleObserver<omo.albefen.sdk.response_model.AccountModel> createFinalizeObserver() {
		return new AccountFinalizeObserver(this);
	}


	public String getEmail() {
		return email;
	}

	@Override
	public void onRegistrationFinalizeClick() {
		finalizeAccount();
	}

	public void setEmail(String email) {
		this.email = email;
		// Notifying BR.email lets bound views pick up the new value.
		notifyPropertyChanged(BR.email);
	}
}
