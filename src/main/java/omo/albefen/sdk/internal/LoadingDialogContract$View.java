package omo.albefen.sdk.internal;

/**
 * Loading dialog view; adds a dismiss callback to BaseView.
 */
public interface LoadingDialogContract$View extends BaseView {

     void onDismiss();

}
