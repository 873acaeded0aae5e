package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoCallback;

/**
 * Hands the result of a comment request, as the older internal model, to an older-style callback.
 */
final class LegacyCreateCommentObserver extends DisposableSingleObserver<omo.albefen.sdk.response_model.CommentModel> {

    private final OmoCallback<CommentModel> callback;

    LegacyCreateCommentObserver(OmoCallback<CommentModel> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(omo.albefen.sdk.response_model.CommentModel result) {
        callback.onSuccess(ModelConverter.convert(result));
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
