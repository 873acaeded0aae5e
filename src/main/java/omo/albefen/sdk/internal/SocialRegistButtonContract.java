/*
 * Defines the two sides of the registration-button screen: the view handles login callbacks,
 * closes with an optional auth result and opens the registration activity in a given state, while
 * the view model takes one click per registration option.
 */
package omo.albefen.sdk.internal;

import androidx.annotation.Nullable;

import omo.albefen.sdk.response_model.AccountModel;

public class SocialRegistButtonContract {
    public interface View extends BaseView {
        void onLoginCallback(AccountModel response, OMOLoginResult.OMOLoginSource loginSource, Throwable error);
        void onClose(@Nullable OMOAuthActionResult result);
        void setMovementMethod();

        void startRegistrationActivity(OmoRegistrationActivity.RegistrationState state);
    }

    public interface ViewModel extends BaseContractViewModel {
        void onFacebookRegisterClick();
        void onGoogleRegisterClick();
        void onTwitterRegisterClick();
        void onEmailRegisterClick();
    }
}
