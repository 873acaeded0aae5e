package omo.albefen.sdk.internal;

/**
 * Contract the profile screen implements for view model callbacks.
 */
public interface ProfileContract$View extends BaseView {
  void onLogout();

  void setAccountType(AccountType accountType);

  void setProfileImage(String imageUrl);

  void showFailedDialogAndGoBackToLoginScreen();
}
