package omo.albefen.sdk.internal;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Completion and error handler for completableBridge: the end goes to onSuccessfulComplete, an
 * error to onFailed.
 */
public abstract class StandardErrorCompletableObserver implements Action, Consumer<Throwable> {

    protected abstract void onSuccessfulComplete();

    protected abstract void onFailed(Throwable throwable);

    @Override
    public void run() {
        onSuccessfulComplete();
    }

    @Override
    public void accept(Throwable throwable) {
        onFailed(throwable);
    }
}
