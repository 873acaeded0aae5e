package omo.albefen.sdk.internal;

import android.app.Activity;

/**
 * Finishes a login that completed outside the login screen: the handler of the login request and
 * the login broadcast receivers hear of it.
 */
class AuthResultHandler {

    private AuthResultHandler() {
    }

    static void handleResult(Activity activity, OMOAuthActionResult result) {
        OMOAuthCallbackManager.getInstance().notifyLoginSuccess(activity,
                result.getOmoLoginResult().getLoginSource(), result.getOmoLoginResult().getAccount());
    }
}
