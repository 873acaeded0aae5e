package omo.albefen.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Hands the terms address from the server to the web view of the terms screen.
 */
class RemoteUrlObserver implements SingleObserver<String> {
    private final OmoTncViewModel viewModel;

    RemoteUrlObserver(OmoTncViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addReference(d);
    }

    @Override
    public void onSuccess(String url) {
        viewModel.view.loadUrlInWebView(url);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showError(e);
    }
}
