package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoCallback;

/**
 * Hands the active profile's access token, or the error, to an older-style callback.
 */
final class DeprecatedAccessTokenObserver extends DisposableSingleObserver<String> {

    private final OmoCallback<String> callback;

    DeprecatedAccessTokenObserver(OmoCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String token) {
        callback.onSuccess(token);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
