package omo.albefen.sdk.internal;

public class SocialLoginButtonItemContract {
	
    /**
     * The single action one social login button item exposes.
     */
    public interface ViewModel extends BaseViewModel2 {
		void onItemClicked();
    }
}
