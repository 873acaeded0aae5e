package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoCallback;

/**
 * Hands the result of a comment request, as the older internal model, to an older-style callback.
 */
final class LegacyMediaListForStreamObserver extends DisposableSingleObserver<java.util.List<omo.albefen.sdk.response_model.MediaModel>> {

    private final OmoCallback<java.util.List<CommentMediaModel>> callback;

    LegacyMediaListForStreamObserver(OmoCallback<java.util.List<CommentMediaModel>> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(java.util.List<omo.albefen.sdk.response_model.MediaModel> result) {
        callback.onSuccess(ModelConverter.convertMedia(result));
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
