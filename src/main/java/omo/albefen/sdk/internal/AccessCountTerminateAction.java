package omo.albefen.sdk.internal;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

/**
 * Releases the access-count check once it has finished, successfully or not.
 */
final class AccessCountTerminateAction implements Action {

    private final CompositeDisposable compositeDisposable;

    AccessCountTerminateAction(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void run() {
        compositeDisposable.dispose();
    }
}
