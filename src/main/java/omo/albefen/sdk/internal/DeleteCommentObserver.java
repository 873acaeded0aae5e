package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoResultCallback;

/**
 * Tells the caller's callback that the comment was deleted.
 */
final class DeleteCommentObserver extends DisposableSingleObserver<omo.albefen.sdk.response_model.CommentModel> {

    private final OmoResultCallback<Void> callback;

    DeleteCommentObserver(OmoResultCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(omo.albefen.sdk.response_model.CommentModel result) {
        callback.onSuccess(null);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(CommentApi.toOmoException(e));
    }
}
