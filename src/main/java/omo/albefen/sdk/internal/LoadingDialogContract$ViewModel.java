package omo.albefen.sdk.internal;

/**
 * Loading dialog view model; it declares no members of its own.
 */
public interface LoadingDialogContract$ViewModel extends BaseViewModel2 {
}
