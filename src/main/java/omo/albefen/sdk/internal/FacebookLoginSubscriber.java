package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Facebook sign-in for sharing: its token goes with the new comment and the share is on; on
 * failure the share is off and the error shows.
 */
class FacebookLoginSubscriber implements SingleObserver<String> {

    private final OmoCreateCommentViewModel viewModel;

    FacebookLoginSubscriber(OmoCreateCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(String accessToken) {
        viewModel.setFacebookAccessToken(accessToken);
        viewModel.updateFacebookShare(true);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.updateFacebookShare(false);
        viewModel.view.showError(e.getMessage());
    }
}
