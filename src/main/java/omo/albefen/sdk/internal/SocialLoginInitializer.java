package omo.albefen.sdk.internal;

import android.app.Activity;

/**
 * Readies the social logins before a screen shows its buttons: each provider's manager is made,
 * so its callback is registered before the first result comes back.
 */
final class SocialLoginInitializer {

    private SocialLoginInitializer() {
    }

    static void initialize(Activity activity) {
        FacebookLoginManager.getInstance();
        GoogleSignInHelper.getInstance();
        SocialLoginManager.getInstance();
        LineLoginManager.getInstance();
    }
}
