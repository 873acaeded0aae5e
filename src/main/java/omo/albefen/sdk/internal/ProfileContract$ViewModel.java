package omo.albefen.sdk.internal;

import android.content.Intent;

/**
 * Actions and receiver lifecycle for the profile screen's view model.
 */
public interface ProfileContract$ViewModel extends BaseViewModel2 {
  void onChangePasswordClick();

  void onLinkageClick();

  void onUpdateClick();

  void onLogoutClick();

  void onProfileUpdate(Intent data);

  void registerReceiver();

  void unRegisterReceiver();

  void fillData();
}
