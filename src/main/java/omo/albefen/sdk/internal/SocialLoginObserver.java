package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.response_model.AccountModel;

/**
 * Result of the sign-in with a social login's token.
 */
class SocialLoginObserver implements SingleObserver<AccountModel> {
    private final OmoSnsRegistrationChooseViewModel viewModel;
    private final OMOLoginResult.OMOLoginSource source;

    SocialLoginObserver(OmoSnsRegistrationChooseViewModel viewModel, OMOLoginResult.OMOLoginSource source) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(AccountModel accountModel) {
        viewModel.handleLoginResult(accountModel, source);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showError(e);
    }
}
