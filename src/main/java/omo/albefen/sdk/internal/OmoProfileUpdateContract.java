package omo.albefen.sdk.internal;

/**
 * Contract of the profile update screens: what the view models ask of the screen, and the actions
 * the screen passes to its view model.
 */
public interface OmoProfileUpdateContract {

    interface View extends BaseView {

        void setProfileImage(String imageUrl);

        void showUpdateLoadingDialog();

        void dismissUpdateLoadingDialog();

        void refreshActivity();

        void finishUpdate();
    }

    interface ViewModel extends BaseContractViewModel {

        void fillData();

        void onEmailClick();

        void onNameClick();

        void onUpdateClick();
    }
}
