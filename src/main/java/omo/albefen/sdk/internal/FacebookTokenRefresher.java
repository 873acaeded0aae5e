package omo.albefen.sdk.internal;

import android.app.Activity;

import com.facebook.AccessToken;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import omo.albefen.sdk.exception.OmoBusinessException;

/**
 * Checks the account's Facebook share token against the current Facebook sign-in: a valid
 * sign-in gives the token with the current access token; without a share token the answer carries
 * "not linked yet", without a valid sign-in "not a valid token".
 */
class FacebookTokenRefresher implements SingleOnSubscribe<FacebookTokenRefreshResponse> {

    private final OmoAccountShareToken oldToken;

    FacebookTokenRefresher(OmoAccountShareToken oldToken, Activity activity) {
        this.oldToken = oldToken;
    }

    @Override
    public void subscribe(SingleEmitter<FacebookTokenRefreshResponse> emitter) {
        AccessToken current = AccessToken.getCurrentAccessToken();
        FacebookTokenRefreshResponse.Builder response = FacebookTokenRefreshResponse.newBuilder();
        if (oldToken == null) {
            response.exception(new OmoBusinessException(AccountShareTokenUtility.NOT_LINKED_YET,
                    AccountShareTokenUtility.NOT_LINKED_YET_ID));
        } else if (current == null || current.isExpired()) {
            response.exception(new OmoBusinessException("Not a valid token", AccountShareTokenUtility.NOT_VALID_TOKEN_ID));
        } else {
            response.omoAccountShareToken(oldToken.toBuilder().shareToken(current.getToken()).build());
        }
        emitter.onSuccess(response.build());
    }
}
