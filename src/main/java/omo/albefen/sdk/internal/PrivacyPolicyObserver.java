package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Loads the privacy policy page whose address the server sent.
 */
class PrivacyPolicyObserver implements SingleObserver<TNCProtos.TNCResponse> {
    private final OmoRegistrationPrivacyPolicyActivity activity;
    private final CompositeDisposable compositeDisposable;

    PrivacyPolicyObserver(OmoRegistrationPrivacyPolicyActivity activity, CompositeDisposable compositeDisposable) {
        this.activity = activity;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        compositeDisposable.add(d);
    }

    @Override
    public void onSuccess(TNCProtos.TNCResponse tncResponse) {
        activity.getWebView().loadUrl(tncResponse.getResult().getPrivacyPolicy());
        compositeDisposable.clear();
    }

    @Override
    public void onError(Throwable e) {
        compositeDisposable.clear();
        activity.showError(ErrorMessageFormatter.format(e));
    }
}
