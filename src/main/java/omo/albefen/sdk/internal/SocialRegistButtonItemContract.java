/*
 * Declares the one click callback that a registration button item handles.
 */
package omo.albefen.sdk.internal;

public class SocialRegistButtonItemContract {
    public interface ViewModel extends BaseContractViewModel {
        void onItemClick();
    }
}
