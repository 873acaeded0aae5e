package omo.albefen.sdk.internal;

/**
 * The screen that holds RegFragment: it switches to its login page, signs in an account just
 * registered by e-mail and asks for the SMS code of a number just registered.
 */
public interface LoginHost {

    void showLogin();

    void login(String email, String password);

    void verifyPhone(String phone);
}
