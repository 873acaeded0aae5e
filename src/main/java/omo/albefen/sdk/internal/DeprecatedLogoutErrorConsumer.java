package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

import omo.albefen.sdk.callback.OmoCallback;

/**
 * Hands a failed logout to an older-style callback.
 */
final class DeprecatedLogoutErrorConsumer implements Consumer<Throwable> {

    private final OmoCallback<Void> callback;

    DeprecatedLogoutErrorConsumer(OmoCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable e) {
        callback.onError(e);
    }
}
