/*
 * Declares the click callback each social login button item view model implements.
 */
package omo.albefen.sdk.internal;

public class SocialLoginButtonItemContract {
	
    public interface ViewModel extends BaseContractViewModel {
		void onItemClicked();
    }
}
