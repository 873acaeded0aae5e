/*
 * Shows a non-cancelable dialog for the case where a session limit has been exceeded. The static
 * factory stores the limit model and the result callback on the fragment. When the fragment later
 * creates its view model, it passes that model the first login device name, the callback and the
 * limit model. The view model then reports back through the contract: a finished logout sends an
 * "alert closed without switch-over" result to the callback and dismisses the dialog, while a
 * successful switch only dismisses it.
 */
package omo.albefen.sdk.internal;

import omo.albefen.sdk.R;
import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.databinding.OmoDialogSwitchAccountBinding;

public class OmoSwitchAccountDialog extends BaseDialogFragment<OmoSwitchAccountDialogViewModel, OmoDialogSwitchAccountBinding>
    implements OmoSwitchAccountContract.View{
  private OmoResultCallback<OMOUserManagerCheckAccessCountResult> callback;
  private OMOSessionLimitExceededModel limitModel;

  public static OmoSwitchAccountDialog create(
      OMOSessionLimitExceededModel limitModel,
      OmoResultCallback<OMOUserManagerCheckAccessCountResult> callback) {
    OmoSwitchAccountDialog dialog = new OmoSwitchAccountDialog();
    dialog.setStyle(R.style.MyAlertDialogTheme, R.style.MyAlertDialogTheme);
    // Back presses and outside taps cannot close the dialog, so it closes only through
    // onLogoutFinished or onSwitchSuccess.
    dialog.setCancelable(false);
    dialog.callback = callback;
    dialog.limitModel = limitModel;
    return dialog;
  }

  @Override protected int getLayoutId() {
    return R.layout.omo_dialog_switch_account;
  }

  /**
   * Relies on create() having set limitModel first; a dialog built with the bare constructor would
   * throw a NullPointerException at the next line.
   */
  @Override protected OmoSwitchAccountDialogViewModel onCreateViewModel() {
    OmoSwitchAccountDialogViewModel viewModel = new OmoSwitchAccountDialogViewModel();
    viewModel.setDeviceName(limitModel.getFirstLoginDevice());
    viewModel.setCallback(callback);
    viewModel.setSessionLimitExceededModel(limitModel);
    return viewModel;
  }

  @Override public void onLogoutFinished() {
    callback.onSuccess(
        new OMOUserManagerCheckAccessCountResult(
            OMOCheckAccessCountActionType.OMOCheckAccessCountActionTypeAlertClosedWithoutSwitchOver,
            limitModel));
    dismiss();
  }

  /**
   * Only dismisses; unlike onLogoutFinished, it does not call the result callback itself.
   */
  @Override public void onSwitchSuccess() {
    dismiss();
  }

}
