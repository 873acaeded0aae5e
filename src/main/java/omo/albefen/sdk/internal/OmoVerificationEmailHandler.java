package omo.albefen.sdk.internal;

import omo.albefen.sdk.exception.OmoException;

/**
 * Result of OmoUserManager.sendVerificationEmail.
 */
public interface OmoVerificationEmailHandler {

    void onSuccess();

    void onError(OmoException e);
}
