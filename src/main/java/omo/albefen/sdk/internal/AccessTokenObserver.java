package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;

/**
 * Hands the active profile's access token to the caller's callback.
 */
final class AccessTokenObserver extends DisposableSingleObserver<String> {

    private final OmoResultCallback<String> callback;

    AccessTokenObserver(OmoResultCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String value) {
        callback.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e instanceof OmoException ? (OmoException) e : new OmoException(e.getMessage()));
    }
}
