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
public class BaseViewModel<V extends BaseView> extends BaseObservable implements BaseViewModel2 {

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
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new BridgeSubscribeConsumer(this, showLoading))
                .doFinally(new BridgeFinallyAction(this, showLoading))
                .subscribe(observer);
    }

    public void completableBridge(Completable completable, Action onComplete, Consumer<? super Throwable> onError, boolean showLoading) {
        completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new BridgeSubscribeConsumer(this, showLoading))
                .doFinally(new BridgeFinallyAction(this, showLoading))
                .subscribe(onComplete, onError);
    }

    /**
     * Called by an observer once its bridge has answered: the finished bridge is let go.
     */
    protected void whenDetachWorkingBridge() {
        workingBridges.clear();
    }

    protected void showError(Throwable throwable) {
        view.showError(ErrorMessageFormatter.format(throwable));
    }

    static class BridgeSubscribeConsumer implements Consumer<Disposable> {
        private final BaseViewModel viewModel;
        private final boolean showLoading;

        BridgeSubscribeConsumer(BaseViewModel viewModel, boolean showLoading) {
            this.viewModel = viewModel;
            this.showLoading = showLoading;
        }

        @Override
        public void accept(Disposable disposable) {
            viewModel.workingBridges.add(disposable);
            if (showLoading) {
                viewModel.view.showLoading(true);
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
