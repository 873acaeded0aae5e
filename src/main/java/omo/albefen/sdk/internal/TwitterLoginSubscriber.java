package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Twitter sign-in for sharing: its tokens go with the new comment and the share is on; on failure
 * the share is off and the error shows.
 */
class TwitterLoginSubscriber implements SingleObserver<String[]> {

    private final OmoCreateCommentViewModel viewModel;

    TwitterLoginSubscriber(OmoCreateCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(String[] tokens) {
        viewModel.setTwitterAccessToken(tokens[0]);
        viewModel.setTwitterSecretToken(tokens[1]);
        viewModel.updateTwitterShare(true);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.updateTwitterShare(false);
        viewModel.view.showError(e.getMessage());
    }
}
