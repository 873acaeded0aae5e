package omo.albefen.sdk.internal;

import android.app.Activity;

import io.reactivex.Single;

import omo.albefen.sdk.exception.OmoException;

/**
 * Facebook sign-in with the publish permission, for sharing to the member's pages. No Facebook
 * login service is part of this build, so the sign-in never succeeds: it fails with an
 * OmoException and no share token is made.
 */
class SnsSdkManager {

    private static SnsSdkManager instance;

    static synchronized SnsSdkManager getInstance() {
        if (instance == null) {
            instance = new SnsSdkManager();
        }
        return instance;
    }

    /**
     * Emits the Facebook access token of the sign-in.
     */
    Single<ShareResponseModel> loginWithPublishPermissions(Activity activity) {
        return Single.error(new OmoException("Facebook sign-in is not available"));
    }
}
