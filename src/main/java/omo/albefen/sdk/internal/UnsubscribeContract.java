/*
 * Nests a view-model interface that adds a back-click handler to the base contract.
 */
package omo.albefen.sdk.internal;

public class UnsubscribeContract {

    public interface ViewModel extends BaseContractViewModel{
        void onBackClick();
    }
}
