package omo.albefen.sdk.callback;

import omo.albefen.sdk.internal.OMOAuthActionResult;

/**
 * Hears the outcome of an auth screen (login, profile, registration).
 */
public interface OMOAuthActionHandler extends BaseCallback {

    void onSuccess(OMOAuthActionResult result);

    void onError(Throwable error);
}
