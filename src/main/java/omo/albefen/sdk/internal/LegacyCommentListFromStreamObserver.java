package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoCallback;

/**
 * Hands the result of a comment request, as the older internal model, to an older-style callback.
 */
final class LegacyCommentListFromStreamObserver extends DisposableSingleObserver<omo.albefen.sdk.response_model.CommentStreamModel> {

    private final OmoCallback<CommentStreamModel> callback;

    LegacyCommentListFromStreamObserver(OmoCallback<CommentStreamModel> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(omo.albefen.sdk.response_model.CommentStreamModel result) {
        callback.onSuccess(ModelConverter.convert(result));
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
