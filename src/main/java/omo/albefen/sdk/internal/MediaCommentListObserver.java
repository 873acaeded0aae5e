package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoResultCallback;

/**
 * Hands the result of a comment request to the caller's callback.
 */
final class MediaCommentListObserver extends DisposableSingleObserver<MediaCommentStreamModel> {

    private final OmoResultCallback<MediaCommentStreamModel> callback;

    MediaCommentListObserver(OmoResultCallback<MediaCommentStreamModel> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(MediaCommentStreamModel result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(CommentApi.toOmoException(e));
    }
}
