package omo.albefen.sdk.internal;

/**
 * Screen callbacks driven by the view model; counterpart of TncContract$ViewModel.
 */
public interface TncContract$View extends BaseView {

    void goBack();

    void onAcceptSuccess();

    void loadUrlInWebView(String url);
}
