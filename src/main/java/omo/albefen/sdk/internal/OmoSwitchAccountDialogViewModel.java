/*
 * Holds the state behind the switch-account dialog: the device name bound into the layout, plus
 * the result callback and session limit model handed over by the dialog. Switching sends a
 * switch-over request carrying this device's unique identifier, and named consumers handle
 * subscription, success, error and termination. Shutdown hands control back to the view's logout
 * handler.
 */
package omo.albefen.sdk.internal;

import androidx.databinding.Bindable;

import omo.albefen.sdk.callback.OmoResultCallback;

public class OmoSwitchAccountDialogViewModel extends BaseViewModel<OmoSwitchAccountContract.View>
    implements OmoSwitchAccountContract.ViewModel {
  private String deviceName;
  /**
   * Package-private rather than private, and set by the dialog before the view model is used.
   */
  OmoResultCallback<OMOUserManagerCheckAccessCountResult> callback;
  OMOSessionLimitExceededModel limitModel;

  @Bindable
  public String getDeviceName() {
    return deviceName;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  /**
   * The empty lambdas in subscribe are enough because the doOn consumers handle every outcome;
   * supplying an error lambda stops RxJava from raising OnErrorNotImplementedException. The
   * disposable is registered through addReference.
   */
  @Override public void onSwitchSession() {
    addReference(
        SessionManager.getInstance().switchOverAccess(
                SessionProtos.SwitchOverAccessRequest.newBuilder().setFingerprint(OmoUtil.getUniqueIdentifier()).build())
            .doOnSuccess(new SwitchSessionSuccessConsumer(this))
            .doOnError(new SwitchSessionErrorConsumer(this))
            .doAfterTerminate(new SwitchSessionTerminateAction(this))
            .doOnSubscribe(new SwitchSessionSubscribeConsumer(this))
            .subscribe(result -> { }, throwable -> { }));
  }

  @Override public void onShutdown() {
    view.onLogoutFinished();
  }

  public void setCallback(OmoResultCallback<OMOUserManagerCheckAccessCountResult> callback) {
    this.callback = callback;
  }

  public OmoResultCallback<OMOUserManagerCheckAccessCountResult> getCallback() {
    return callback;
  }

  void setSessionLimitExceededModel(OMOSessionLimitExceededModel limitModel) {
    this.limitModel = limitModel;
  }
}
