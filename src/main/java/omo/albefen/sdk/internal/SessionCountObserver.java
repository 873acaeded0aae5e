package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;

/**
 * Hands the session-limit state of each session to the caller's callback.
 */
final class SessionCountObserver extends DisposableSingleObserver<List<SessionLimitStatusModel>> {

    private final OmoResultCallback<List<SessionLimitStatusModel>> callback;

    SessionCountObserver(OmoResultCallback<List<SessionLimitStatusModel>> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<SessionLimitStatusModel> value) {
        callback.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e instanceof OmoException ? (OmoException) e : new OmoException(e.getMessage()));
    }
}
