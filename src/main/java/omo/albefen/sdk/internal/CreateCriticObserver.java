package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoCallback;
import omo.albefen.sdk.publish_model.CriticModel;

/**
 * Hands the created critic to an older-style callback.
 */
final class CreateCriticObserver extends DisposableSingleObserver<CriticModel> {

    private final OmoCallback<CriticModel> callback;

    CreateCriticObserver(OmoCallback<CriticModel> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(CriticModel result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
