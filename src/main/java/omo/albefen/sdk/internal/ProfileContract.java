package omo.albefen.sdk.internal;

import android.content.Intent;

public class ProfileContract {

    /**
     * Contract the profile screen implements for view model callbacks.
     */
    public interface View extends BaseView {
        void onLogout();

        void setAccountType(AccountType accountType);

        void setProfileImage(String imageUrl);

        void showFailedDialogAndGoBackToLoginScreen();
    }

    /**
     * Actions and receiver lifecycle for the profile screen's view model.
     */
    public interface ViewModel extends BaseContractViewModel {
        void onChangePasswordClick();

        void onLinkageClick();

        void onUpdateClick();

        void onLogoutClick();

        void onProfileUpdate(Intent data);

        void registerReceiver();

        void unRegisterReceiver();

        void fillData();
    }
}
