package omo.albefen.sdk.internal;

/**
 * User actions and remote loading, paired with the TncContract$View callbacks.
 */
public interface TncContract$ViewModel extends BaseViewModel2 {

    void onBackClick();

    void getUrlFromRemote();

    void onAcceptClick();
}
