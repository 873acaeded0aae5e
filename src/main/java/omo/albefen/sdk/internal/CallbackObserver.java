package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoCallback;

/**
 * Hands a request's answer, as it is, to an older-style callback.
 */
class CallbackObserver<T> extends DisposableSingleObserver<T> {

    private final OmoCallback<T> callback;

    CallbackObserver(OmoCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(T result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
