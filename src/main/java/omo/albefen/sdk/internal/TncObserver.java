package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Loads the terms page whose address the server sent.
 */
class TncObserver implements SingleObserver<TNCProtos.TNCResponse> {
    private final OmoRegistrationTncActivity activity;
    private final CompositeDisposable compositeDisposable;

    TncObserver(OmoRegistrationTncActivity activity, CompositeDisposable compositeDisposable) {
        this.activity = activity;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        compositeDisposable.add(d);
    }

    @Override
    public void onSuccess(TNCProtos.TNCResponse tncResponse) {
        activity.loadUrlFromResponse(tncResponse);
        compositeDisposable.clear();
    }

    @Override
    public void onError(Throwable e) {
        compositeDisposable.clear();
        activity.showError(ErrorMessageFormatter.format(e));
    }
}
