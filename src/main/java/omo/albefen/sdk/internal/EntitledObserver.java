package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;

/**
 * Hands the entitlement answer of the active profile to the caller's callback.
 */
final class EntitledObserver extends DisposableSingleObserver<Boolean> {

    private final OmoResultCallback<Boolean> callback;

    EntitledObserver(OmoResultCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Boolean value) {
        callback.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e instanceof OmoException ? (OmoException) e : new OmoException(e.getMessage()));
    }
}
