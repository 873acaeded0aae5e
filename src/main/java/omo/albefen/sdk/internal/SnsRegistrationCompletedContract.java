package omo.albefen.sdk.internal;

/**
 * Holder for the View and ViewModel interfaces of this screen.
 */
public class SnsRegistrationCompletedContract {

    public interface View extends BaseView {
    }

    /**
     * Adds only back navigation to BaseViewModel2.
     */
    public interface ViewModel extends BaseViewModel2 {
        void onBackClick();

    }
}
