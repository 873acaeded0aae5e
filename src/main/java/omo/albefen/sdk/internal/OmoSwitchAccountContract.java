/*
 * Declares the account switch parts: outcome and shutdown callbacks, view notices, and the view
 * model's switch and shutdown actions.
 */
package omo.albefen.sdk.internal;

public interface OmoSwitchAccountContract {

	interface Callback {

		void onSessionSwitchFailed();


		void onSessionSwitched();

		void onShutDownClicked();
	}

	interface View extends BaseView {

		void onLogoutFinished();

		void onSwitchSuccess();

	}

	interface ViewModel extends BaseContractViewModel {



		void onSwitchSession();

		void onShutdown();
	}




}
