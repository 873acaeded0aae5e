package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoCallback;

/**
 * Hands the result of a comment request, as the older internal model, to an older-style callback.
 */
final class LegacyDeleteCommentObserver extends DisposableSingleObserver<omo.albefen.sdk.response_model.CommentModel> {

    private final OmoCallback<Void> callback;

    LegacyDeleteCommentObserver(OmoCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(omo.albefen.sdk.response_model.CommentModel result) {
        callback.onSuccess(null);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
