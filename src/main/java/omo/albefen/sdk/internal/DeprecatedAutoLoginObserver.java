package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoCallback;

/**
 * Hands the account signed in again from the stored session, as the older internal model, to an
 * older-style callback.
 */
final class DeprecatedAutoLoginObserver extends DisposableSingleObserver<omo.albefen.sdk.response_model.AccountModel> {

    private final OmoCallback<AccountModel> callback;

    DeprecatedAutoLoginObserver(OmoCallback<AccountModel> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(omo.albefen.sdk.response_model.AccountModel account) {
        callback.onSuccess(ModelConverter.convert(account));
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
