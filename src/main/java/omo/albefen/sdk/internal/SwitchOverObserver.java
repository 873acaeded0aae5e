package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;

/**
 * Tells the caller whether the session was switched over to this device.
 */
final class SwitchOverObserver extends DisposableSingleObserver<Boolean> {

    private final OmoResultCallback<Boolean> callback;

    SwitchOverObserver(OmoResultCallback<Boolean> callback) {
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
