package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;

/**
 * Hands the account's session-limit state for this device to the caller's callback.
 */
final class SessionCountAccountObserver extends DisposableSingleObserver<OMOSessionLimitExceededModel> {

    private final OmoResultCallback<OMOSessionLimitExceededModel> callback;

    SessionCountAccountObserver(OmoResultCallback<OMOSessionLimitExceededModel> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(OMOSessionLimitExceededModel value) {
        callback.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e instanceof OmoException ? (OmoException) e : new OmoException(e.getMessage()));
    }
}
