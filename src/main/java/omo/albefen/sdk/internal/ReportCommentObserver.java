package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoResultCallback;

/**
 * Hands the result of a comment request to the caller's callback.
 */
final class ReportCommentObserver extends DisposableSingleObserver<omo.albefen.sdk.response_model.CommentModel> {

    private final OmoResultCallback<omo.albefen.sdk.response_model.CommentModel> callback;

    ReportCommentObserver(OmoResultCallback<omo.albefen.sdk.response_model.CommentModel> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(omo.albefen.sdk.response_model.CommentModel result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(CommentApi.toOmoException(e));
    }
}
