package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoCallback;
import omo.albefen.sdk.publish_model.CriticModel;

/**
 * Hands the id of the deleted critic to an older-style callback.
 */
final class DeleteCriticObserver extends DisposableSingleObserver<CriticModel> {

    private final OmoCallback<String> callback;

    DeleteCriticObserver(OmoCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(CriticModel result) {
        callback.onSuccess(result.getCriticId());
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
