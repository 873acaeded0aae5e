package omo.albefen.sdk.internal;

import omo.albefen.sdk.response_model.AccountModel;

public class RegistrationContract {

    /* Class: omo/albefen/sdk/internal/RegistrationContract$View */
    public interface View extends BaseView {
        /**
         * What a registration screen must provide on top of BaseView.
         */
        void finishWithRegistrationResult();

        void onFinalize(AccountModel accountModel, Throwable th);

        void onLoginCallback(AccountModel accountModel, OMOLoginResult.OMOLoginSource oMOLoginSource, Throwable th);

        void presentErrorWithLoginButton(String str);

        void setMovementMethod();

        void showDatePicker();
    }

    /* Class: omo/albefen/sdk/internal/RegistrationContract$ViewModel */
    public interface ViewModel extends BaseContractViewModel {
        /**
         * User actions on the registration screen, added to BaseContractViewModel.
         */
        void onBirthDateClick();

        void onRegistrationClick();
    }
}
