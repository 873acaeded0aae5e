package omo.albefen.sdk.internal;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.Single;

import omo.albefen.sdk.exception.OmoException;

/**
 * Sign-in for sharing a new comment on the social networks. No social network SDK is part of this
 * build, so a share login never succeeds: it fails with an OmoException and the share stays off.
 */
class SnsShareManager {

    private static SnsShareManager instance;

    static synchronized SnsShareManager getInstance() {
        if (instance == null) {
            instance = new SnsShareManager();
        }
        return instance;
    }

    /**
     * Emits the access token and the secret token.
     */
    Single<String[]> loginTwitter(Activity activity) {
        return Single.error(new OmoException("Twitter sign-in is not available"));
    }

    /**
     * Emits the access token.
     */
    Single<String> loginFacebook(Activity activity) {
        return Single.error(new OmoException("Facebook sign-in is not available"));
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
