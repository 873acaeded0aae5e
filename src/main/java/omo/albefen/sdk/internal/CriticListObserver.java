package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoCallback;

/**
 * Hands a poi's critics to an older-style callback.
 */
final class CriticListObserver extends DisposableSingleObserver<CriticStreamModel> {

    private final OmoCallback<CriticStreamModel> callback;

    CriticListObserver(OmoCallback<CriticStreamModel> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(CriticStreamModel result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
