package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;

/**
 * Hands the newly issued access token to the caller's callback.
 */
final class RefreshTokenObserver extends DisposableSingleObserver<String> {

    private final OmoResultCallback<String> callback;

    RefreshTokenObserver(OmoResultCallback<String> callback) {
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
