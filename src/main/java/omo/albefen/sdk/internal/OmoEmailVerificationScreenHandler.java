package omo.albefen.sdk.internal;

/**
 * Told when an email verification screen that the app started (OmoUserManager
 * .startEmailVerificationScreen) is done.
 */
public interface OmoEmailVerificationScreenHandler {

    void onEmailVerificationScreenClosed();
}
