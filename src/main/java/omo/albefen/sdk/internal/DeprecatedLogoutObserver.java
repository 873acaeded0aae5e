package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;

import omo.albefen.sdk.callback.OmoCallback;

/**
 * Tells an older-style callback that the logout finished.
 */
final class DeprecatedLogoutObserver implements Action {

    private final OmoCallback<Void> callback;

    DeprecatedLogoutObserver(OmoCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onSuccess(null);
    }
}
