package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/**
 * Observer for the view model bridges: a value goes to onSuccessfulNext, the end of a completable
 * to onSuccessfulComplete and an error to onFailed. Subclasses override the ones they need.
 */
public abstract class StandardObserver<T> implements SingleObserver<T>, Action {

    protected void onSuccessfulNext(T value) {
    }

    protected void onSuccessfulComplete() {
    }

    protected void onFailed(Throwable throwable) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T value) {
        onSuccessfulNext(value);
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e);
    }

    @Override
    public void run() {
        onSuccessfulComplete();
    }
}
