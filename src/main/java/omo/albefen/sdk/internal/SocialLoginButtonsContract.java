package omo.albefen.sdk.internal;

public class SocialLoginButtonsContract {

    /**
     * One callback for each provider that SocialLoginButtonItemViewModel recognises.
     */
    public interface ViewModel extends BaseViewModel2 {
		void onFacebookLoginClick();

		void onGoogleLoginClick();

		void onTwitterLoginClick();

		void onLineLoginClick();
    }
}
