package omo.albefen.sdk.internal;

public class LoadingDialogContract {

    /**
     * Loading dialog view; adds a dismiss callback to BaseView.
     */
    public interface View extends BaseView {

        void onDismiss();

    }

    /**
     * Loading dialog view model; it declares no members of its own.
     */
    public interface ViewModel extends BaseContractViewModel {
    }
}
