/*
 * View model for the loading dialog; it adds no behavior to BaseViewModel.
 */
package omo.albefen.sdk.internal;

public class OmoLoadingDialogViewModel extends BaseViewModel<LoadingDialogContract.View>
        implements LoadingDialogContract.ViewModel {

    protected OmoLoadingDialogViewModel() {
    }

}
