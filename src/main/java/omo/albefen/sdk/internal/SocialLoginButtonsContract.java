/*
 * Login click callbacks, one per supported provider, called by each button item.
 */
package omo.albefen.sdk.internal;

public class SocialLoginButtonsContract {

    public interface ViewModel extends BaseContractViewModel {
		void onFacebookLoginClick();

		void onGoogleLoginClick();

		void onTwitterLoginClick();

		void onLineLoginClick();
    }
}
