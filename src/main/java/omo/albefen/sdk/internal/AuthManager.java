package omo.albefen.sdk.internal;

import io.reactivex.Completable;

/**
 * The sign-in service's account requests that a signed-in screen makes for the member.
 */
final class AuthManager {

    private static AuthManager instance;

    private AuthManager() {
    }

    static synchronized AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    /**
     * Sends the password email to the address of the request.
     */
    Completable forgetPassword(ForgetPasswordRequestModelInternal model) {
        return ApiClient.getInstance().sendForgotPasswordEmail(model);
    }
}
