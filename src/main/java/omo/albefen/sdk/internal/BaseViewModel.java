package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Bindable view model of the MVVM screens. The screen attaches itself as the view; requests made
 * through the bridges run on io, answer on the main thread and are cancelled on detach.
 */
public class BaseViewModel<V extends BaseView> extends BaseObservable implements BaseContractViewModel {

    protected V view;

    private final CompositeDisposable references = new CompositeDisposable();

    private final CompositeDisposable workingBridges = new CompositeDisposable();

    public void onAttach(V view) {
        this.view = view;
    }

    public void onDetach() {
        workingBridges.clear();
        references.clear();
    }

    public LocationManager getLocationManager() {
        return LocationManager.getInstance();
    }

    public MotherlodeStyleImpl getStyle() {
        return MotherlodeStyleImpl.getInstance();
    }

    protected void addReference(Disposable disposable) {
        references.add(disposable);
    }

    public void singleBridge(Single single, SingleObserver observer, boolean showLoading) {
        BridgeSubscribeConsumer bridge = new BridgeSubscribeConsumer(this, showLoading);
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(bridge)
                .doFinally(new BridgeFinallyAction(this, showLoading))
                .doFinally(bridge)
                .subscribe(observer);
    }

    public void completableBridge(Completable completable, Action onComplete, Consumer<? super Throwable> onError, boolean showLoading) {
        BridgeSubscribeConsumer bridge = new BridgeSubscribeConsumer(this, showLoading);
        completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(bridge)
                .doFinally(new BridgeFinallyAction(this, showLoading))
                .doFinally(bridge)
                .subscribe(onComplete, onError);
    }

    /**
     * Called by an observer once its bridge has answered: the finished bridge lets itself go
     * when it ends, so the bridges still working are kept.
     */
    protected void whenDetachWorkingBridge() {
    }

    protected void showError(Throwable throwable) {
        view.showError(ErrorMessageFormatter.format(throwable));
    }

    static class BridgeSubscribeConsumer implements Consumer<Disposable>, Action {
        private final BaseViewModel viewModel;
        private final boolean showLoading;
        private volatile Disposable bridge;

        BridgeSubscribeConsumer(BaseViewModel viewModel, boolean showLoading) {
            this.viewModel = viewModel;
            this.showLoading = showLoading;
        }

        @Override
        public void accept(Disposable disposable) {
            bridge = disposable;
            viewModel.workingBridges.add(disposable);
            if (showLoading) {
                viewModel.view.showLoading(true);
            }
        }

        @Override
        public void run() {
            Disposable finished = bridge;
            if (finished != null) {
                viewModel.workingBridges.delete(finished);
            }
        }
    }

    static class BridgeFinallyAction implements Action {
        private final BaseViewModel viewModel;
        private final boolean showLoading;

        BridgeFinallyAction(BaseViewModel viewModel, boolean showLoading) {
            this.viewModel = viewModel;
            this.showLoading = showLoading;
        }

        @Override
        public void run() {
            if (showLoading) {
                viewModel.view.showLoading(false);
            }
        }
    }
}
