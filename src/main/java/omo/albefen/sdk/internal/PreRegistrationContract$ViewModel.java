package omo.albefen.sdk.internal;

/**
 * Contract for the pre-registration screen's view model actions.
 */
public interface PreRegistrationContract$ViewModel extends BaseViewModel2 {
  void onRegistrationClick();
}
