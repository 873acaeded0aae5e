/*
 * Pairs a View interface with a ViewModel interface, each extending its own base contract type.
 */
package omo.albefen.sdk.internal;

public class UnSubReasonContract {
    public interface View extends BaseView {
        void setUnSubscribeResult();
    }

    public interface ViewModel extends BaseContractViewModel {
        void onConfirmClick();
    }
}
