package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;
import omo.albefen.sdk.response_model.AccountModel;

/**
 * Hands the account signed in with a one-time code to the caller's callback.
 */
final class AutoLoginCodeObserver extends DisposableSingleObserver<AccountModel> {

    private final OmoResultCallback<AccountModel> callback;

    AutoLoginCodeObserver(OmoResultCallback<AccountModel> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(AccountModel value) {
        callback.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e instanceof OmoException ? (OmoException) e : new OmoException(e.getMessage()));
    }
}
