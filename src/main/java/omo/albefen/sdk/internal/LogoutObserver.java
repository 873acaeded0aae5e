package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;

import omo.albefen.sdk.callback.OmoResultCallback;

/**
 * Tells the caller that the logout finished.
 */
final class LogoutObserver implements Action {

    private final OmoResultCallback<Void> callback;

    LogoutObserver(OmoResultCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onSuccess(null);
    }
}
