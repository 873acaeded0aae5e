/*
 * Links the email finalize screen and its view model: a finalize tap goes in, and the account
 * comes back through onFinalize.
 */
package omo.albefen.sdk.internal;

import omo.albefen.sdk.response_model.AccountModel;

public class OmoSnsRegistrationEmailContract {

	public interface View extends BaseView {

		void onFinalize(AccountModel account, Throwable throwable);
	}

	public interface ViewModel extends BaseContractViewModel {
		void onRegistrationFinalizeClick();
	}
}
