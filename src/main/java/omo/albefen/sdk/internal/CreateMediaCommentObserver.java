package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoResultCallback;

/**
 * Hands the result of a comment request to the caller's callback.
 */
final class CreateMediaCommentObserver extends DisposableSingleObserver<OmoMediaCommentModel> {

    private final OmoResultCallback<OmoMediaCommentModel> callback;

    CreateMediaCommentObserver(OmoResultCallback<OmoMediaCommentModel> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(OmoMediaCommentModel result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(CommentApi.toOmoException(e));
    }
}
