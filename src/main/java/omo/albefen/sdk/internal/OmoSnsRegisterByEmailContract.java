/*
 * Declares both sides of email registration: the view reports logins and enables links, and the
 * view model handles the register tap.
 */
package omo.albefen.sdk.internal;

import omo.albefen.sdk.response_model.AccountModel;

public class OmoSnsRegisterByEmailContract {

	public interface View extends BaseView {

		void onLoginCallback(AccountModel response, OMOLoginResult.OMOLoginSource source, Throwable throwable);

		void setMovementMethod();

	}

	public interface ViewModel extends BaseContractViewModel {

		void onRegistrationClick();

	}
}
