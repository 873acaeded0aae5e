package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import omo.albefen.sdk.callback.OMOServerErrorType;
import omo.albefen.sdk.exception.OmoStatusException;
import omo.albefen.sdk.response_model.AccountModel;

/**
 * Result of the login after registering by e-mail. An account whose e-mail is not verified yet is
 * sent to the verification screen (request 654).
 */
class EmailLoginObserver implements SingleObserver<AccountModel> {
    private final OmoSnsRegisterByEmailViewModel viewModel;
    private final OMOLoginResult.OMOLoginSource source;

    EmailLoginObserver(OmoSnsRegisterByEmailViewModel viewModel, OMOLoginResult.OMOLoginSource source) {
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
        if (e instanceof OmoStatusException && ((OmoStatusException) e).getStatus() == OMOServerErrorType.OMOServerErrorTypeAuthUnverifiedAccountWithEmail.getValue()) {
            Navigator.startEmailCheck(viewModel.view.getSupportActivity(), 654, viewModel.getEmail(), OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION);
        } else {
            viewModel.showError(e);
        }
    }
}
