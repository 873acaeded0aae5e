package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;

/**
 * Hands a failed logout to the caller's callback.
 */
final class LogoutErrorConsumer implements Consumer<Throwable> {

    private final OmoResultCallback<Void> callback;

    LogoutErrorConsumer(OmoResultCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable e) {
        callback.onError(e instanceof OmoException ? (OmoException) e : new OmoException(e.getMessage()));
    }
}
