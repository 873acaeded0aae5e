package omo.albefen.sdk.internal;

public class ErrorDialogContract {

    /**
     * View side of the error dialog; onDismiss takes no arguments.
     */
    public interface View extends BaseView {
        void onDismiss();
    }

    /**
     * Back and re-login actions for the error dialog; neither takes arguments.
     */
    public interface ViewModel extends BaseContractViewModel {
        void onBackClick();

        void onReLoginClick();
    }
}
