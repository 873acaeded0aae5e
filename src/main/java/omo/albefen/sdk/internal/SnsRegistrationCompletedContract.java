package omo.albefen.sdk.internal;

/**
 * Holder for the View and ViewModel interfaces of this screen.
 */
public class SnsRegistrationCompletedContract {

    public interface View extends BaseView {
    }

    /**
     * Adds only back navigation to BaseContractViewModel.
     */
    public interface ViewModel extends BaseContractViewModel {
        void onBackClick();

    }
}
