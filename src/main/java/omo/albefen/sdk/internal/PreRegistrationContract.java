package omo.albefen.sdk.internal;

public class PreRegistrationContract {

    /**
     * Contract for the pre-registration screen's view model actions.
     */
    public interface ViewModel extends BaseContractViewModel {
        void onRegistrationClick();
    }
}
