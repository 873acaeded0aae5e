package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoCallback;

/**
 * Hands the result of a comment request, as the older internal model, to an older-style callback.
 */
final class LegacyCommentsForProfileObserver extends DisposableSingleObserver<java.util.List<omo.albefen.sdk.response_model.CommentModel>> {

    private final OmoCallback<java.util.List<CommentModel>> callback;

    LegacyCommentsForProfileObserver(OmoCallback<java.util.List<CommentModel>> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(java.util.List<omo.albefen.sdk.response_model.CommentModel> result) {
        callback.onSuccess(ModelConverter.convertComments(result));
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
