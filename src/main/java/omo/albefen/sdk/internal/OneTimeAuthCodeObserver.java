package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;

/**
 * Hands a new one-time sign-in code to the caller's callback.
 */
final class OneTimeAuthCodeObserver extends DisposableSingleObserver<OmoAuthCodeResponse> {

    private final OmoResultCallback<OmoAuthCodeResponse> callback;

    OneTimeAuthCodeObserver(OmoResultCallback<OmoAuthCodeResponse> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(OmoAuthCodeResponse value) {
        callback.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e instanceof OmoException ? (OmoException) e : new OmoException(e.getMessage()));
    }
}
