/*
 * Backs the terms screen in three ways. It fetches the terms URL on an IO thread and delivers it
 * on the main thread. It holds the two bindable checkbox states. It sends acceptance only when
 * both boxes are checked. Back handling logs out only while the account still has to read the
 * terms, and named callbacks handle subscribe and terminate.
 */
package omo.albefen.sdk.internal;

import androidx.databinding.Bindable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;

public class OmoTncViewModel extends BaseViewModel<TncContract.View>
    implements TncContract.ViewModel {

  private boolean tncAccepted;
  private boolean nonFromEu;

  protected OmoTncViewModel() {

  }

  @Override public void getUrlFromRemote() {
    ApiClientProvider.getInstance()
        .getTncUrl()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RemoteUrlObserver(this));
  }

  @Override public void onAcceptClick() {
    // The first failing check wins: with both boxes unchecked, only the omo_error_status_33002
    // message is shown; with just tncAccepted checked, the 33001 message is shown.
    if(!tncAccepted) {
      view.showError(LocationManager.getInstance().getStringByResource(R.string.omo_error_status_33002));
    } else if(!nonFromEu) {
      view.showError(LocationManager.getInstance().getStringByResource(R.string.omo_error_status_33001));
    } else {
      // Both flags are true at this point, so acceptTnc always receives (true, true).
      addReference(
          SessionManager.getInstance()
              .acceptTnc(tncAccepted, nonFromEu)
              .doOnSubscribe(new AcceptSubscribeConsumer(this))
              .doOnComplete(new AcceptCompleteAction(this))
              .doOnError(new AcceptErrorConsumer(this))
              .doAfterTerminate(new AcceptTerminateAction(this))
              .subscribe(() -> { }, throwable -> { })
      );
    }
  }

  @Override public void onBackClick() {
    // When the account no longer needs to read the terms, a back press does nothing here.
    if(SessionManager.getInstance().getAccount().isShouldReadTnc()) {
      addReference(SessionManager.getInstance()
          .logout()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe(new BackSubscribeConsumer(this))
          .doAfterTerminate(new BackTerminateAction(this))
          .subscribe(() -> { }, throwable -> { }));
    }
  }

  @Bindable public boolean isTncAccepted() {
    return tncAccepted;
  }

  public void setTncAccepted(boolean tncAccepted) {
    this.tncAccepted = tncAccepted;
    // Notifies data binding so that views bound to tncAccepted refresh.
    notifyPropertyChanged(BR.tncAccepted);
  }

  @Bindable public boolean isNonFromEu() {
    return nonFromEu;
  }

  public void setNonFromEu(boolean nonFromEu) {
    this.nonFromEu = nonFromEu;
    notifyPropertyChanged(BR.nonFromEu);
  }
}
