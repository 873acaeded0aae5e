package omo.albefen.sdk.internal;

public class TncContract {

    /**
     * Screen callbacks driven by the view model; counterpart of TncContract.ViewModel.
     */
    public interface View extends BaseView {

        void goBack();

        void onAcceptSuccess();

        void loadUrlInWebView(String url);
    }

    /**
     * User actions and remote loading, paired with the TncContract.View callbacks.
     */
    public interface ViewModel extends BaseContractViewModel {

        void onBackClick();

        void getUrlFromRemote();

        void onAcceptClick();
    }
}
