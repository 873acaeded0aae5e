package omo.albefen.sdk.internal;

/**
 * Back and re-login actions for the error dialog; neither takes arguments.
 */
public interface ErrorDialogContract$ViewModel extends BaseViewModel2 {
    void onBackClick();

    void onReLoginClick();
}
