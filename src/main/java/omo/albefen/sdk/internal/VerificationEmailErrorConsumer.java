package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

import omo.albefen.sdk.exception.OmoException;

/**
 * Hands a failed verification email request to the caller.
 */
final class VerificationEmailErrorConsumer implements Consumer<Throwable> {

    private final OmoVerificationEmailHandler handler;

    VerificationEmailErrorConsumer(OmoVerificationEmailHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Throwable e) {
        handler.onError(e instanceof OmoException ? (OmoException) e : new OmoException(e.getMessage()));
    }
}
