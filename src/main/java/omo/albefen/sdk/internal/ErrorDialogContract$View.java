package omo.albefen.sdk.internal;

/**
 * View side of the error dialog; onDismiss takes no arguments.
 */
public interface ErrorDialogContract$View extends BaseView {
    void onDismiss();
}
