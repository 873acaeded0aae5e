package omo.albefen.sdk.internal;

import android.app.Activity;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Turns a token refresh into the share token. A token that is no longer valid needs a new Facebook
 * sign-in, which only an activity can start; every other failure is passed on.
 */
class TokenRefreshMapper implements Function<FacebookTokenRefreshResponse, SingleSource<OmoAccountShareToken>> {

    private final Activity activity;

    TokenRefreshMapper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SingleSource<OmoAccountShareToken> apply(FacebookTokenRefreshResponse response) {
        if (response.getException() == null) {
            return Single.just(response.getOmoAccountShareToken());
        }
        if (activity != null && response.getException().getStatus() == AccountShareTokenUtility.NOT_VALID_TOKEN_ID) {
            return AccountShareTokenUtility.loadPublishShareToken(activity);
        }
        return Single.error(response.getException());
    }
}
