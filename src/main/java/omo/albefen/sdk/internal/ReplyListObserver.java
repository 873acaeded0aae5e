package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoResultCallback;

/**
 * Hands the result of a comment request to the caller's callback.
 */
final class ReplyListObserver extends DisposableSingleObserver<omo.albefen.sdk.response_model.ReplyStreamModel> {

    private final OmoResultCallback<omo.albefen.sdk.response_model.ReplyStreamModel> callback;

    ReplyListObserver(OmoResultCallback<omo.albefen.sdk.response_model.ReplyStreamModel> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(omo.albefen.sdk.response_model.ReplyStreamModel result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(CommentApi.toOmoException(e));
    }
}
