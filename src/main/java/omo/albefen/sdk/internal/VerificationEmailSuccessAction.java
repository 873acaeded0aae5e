package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;

/**
 * Tells the caller that the verification email was sent.
 */
final class VerificationEmailSuccessAction implements Action {

    private final OmoVerificationEmailHandler handler;

    VerificationEmailSuccessAction(OmoVerificationEmailHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.onSuccess();
    }
}
