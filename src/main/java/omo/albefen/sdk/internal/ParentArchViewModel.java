/*
 * Base ViewModel exposing error, loading, message and event LiveData for screens to observe, and
 * tracking Rx subscriptions so they end with the ViewModel. singleBridge runs a Single on the io
 * scheduler, delivers it on the main thread and shows and hides loading around it. saveImage
 * copies a file to the pictures folder and reports through its consumers.
 */
package omo.albefen.sdk.internal;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ParentArchViewModel extends ViewModel implements BaseContractViewModel {
  /**
   * Subscriptions added through addDisposeAble are disposed together in onCleared.
   */
  protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

  private MutableLiveData<String> errorMessage = new MutableLiveData<>();

  private MutableLiveData<Boolean> showLoading = new MutableLiveData<>();

  private MutableLiveData<Message> message = new MutableLiveData<>();

  private MutableLiveData<Integer> events = new MutableLiveData<>();

  public final LocationManager locationManager = LocationManager.getInstance();
  public final MotherlodeStyleImpl style = MotherlodeStyleImpl.getInstance();

  @NonNull
  private Consumer<Disposable> createLoadingConsumer(boolean needShowLoading) {
    return new LoadingShowConsumer(this, needShowLoading);
  }

  @NonNull
  private Action createHideLoadingAction() {
    return new LoadingHideAction(this);
  }

  protected void addDisposeAble(Disposable subscribe) {
    compositeDisposable.add(subscribe);
  }

  public MutableLiveData<String> getErrorMessage() {
    return errorMessage;
  }

  public MutableLiveData<Integer> getEvents() {
    return events;
  }

  public MutableLiveData<Message> getMessage() {
    return message;
  }

  public MutableLiveData<Boolean> getShowLoading() {
    return showLoading;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // clear disposes every tracked subscription but leaves the container usable.
    compositeDisposable.clear();
  }

  public void saveImage(File image) {
    Disposable disposable = OmoUtil.saveImageToGallery(image)
        .subscribe(new SaveImageSuccessConsumer(this), new SaveImageErrorConsumer(this));
    addDisposeAble(disposable);
  }

  protected void showError(Throwable throwable) {
    // Errors become type 1 messages whose text comes from ErrorMessageFormatter.
    showMessage(new Message(1, ErrorMessageFormatter.format(throwable)));
  }

  protected void showLoading(boolean isShowLoading) {
    // postValue allows calls from background threads; observers get the value on the main thread,
    // and rapid posts may collapse into the last.
    showLoading.postValue(isShowLoading);
  }

  protected void showMessage(Message newMessage) {
    message.postValue(newMessage);
  }

  public void singleBridge(Single single, SingleObserver<?> observer, boolean needShowLoading) {
    // subscribeOn affects the whole chain wherever placed, so work runs on io while results return
    // on the main thread. The loading consumer runs at subscription, and the hide action runs
    // after success or error.
    single.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(createLoadingConsumer(needShowLoading))
        .doAfterTerminate(createHideLoadingAction())
        .subscribe(observer);
  }

  protected void showError(String message) {
    showMessage(new Message(1, message));
  }
}
