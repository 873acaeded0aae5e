package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoResultCallback;

/**
 * Hands the result of a comment request to the caller's callback.
 */
final class MediaListForStreamObserver extends DisposableSingleObserver<java.util.List<omo.albefen.sdk.response_model.MediaModel>> {

    private final OmoResultCallback<java.util.List<omo.albefen.sdk.response_model.MediaModel>> callback;

    MediaListForStreamObserver(OmoResultCallback<java.util.List<omo.albefen.sdk.response_model.MediaModel>> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(java.util.List<omo.albefen.sdk.response_model.MediaModel> result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(CommentApi.toOmoException(e));
    }
}
