/*
 * Hosts the registration form, taking its RegistrationState from the launching intent and handing
 * it to OmoRegistrationViewModel. It implements RegistrationContract.View, so the view model calls
 * back into it to open the date picker, show errors and report login or finalize results. Those
 * results go out through OMOAuthCallbackManager and the activity result before the screen
 * finishes. An email check started by the view model returns through onActivityResult, which also
 * ends the screen.
 */
package omo.albefen.sdk.internal;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Calendar;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivityRegistrationBinding;
import omo.albefen.sdk.response_model.AccountModel;

public class OmoRegistrationActivity extends BaseMvvmActivity<OmoRegistrationViewModel, OmoActivityRegistrationBinding> implements RegistrationContract.View {

  private DatePickerDialog datePickerDialog;

  @Override
  protected int getLayoutId() {
    return R.layout.omo_activity_registration;
  }

  @Override
  protected OmoRegistrationViewModel onCreateViewModel() {
    // The launching intent must carry the state under "registrationStateEnum", because the view
    // model constructor switches on it and a switch on null throws.
    return new OmoRegistrationViewModel((RegistrationState) getIntent().getSerializableExtra("registrationStateEnum"));
  }

  @Override
  public AppCompatActivity getSupportActivity() {
    super.getSupportActivity();
    return OmoRegistrationActivity.this;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The email and password are stored only when data comes back for the registration email-check
    // code with EMAIL_VERIFICATION. finish() runs for every result, even when data is null.
    if (data != null) {
      switch (requestCode) {
        // The request code that handleLoginResult uses to start the email check.
        case Navigator.EmailCheckResultId.REGISTRATION_EMAIL_CHECK_RESULT_ID:
          if (data.getSerializableExtra("emailVerification") == OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION) {
            OMOAuthCallbackManager.setEmailCheckResult(this, viewModel.getEmail(), viewModel.getPassword());
          }
          break;
        default:
      }
    }
    finish();
  }

  @Override
  public void finishWithRegistrationResult() {
    // The finalize flows never set a password, so null is replaced with an empty string here.
    OMOAuthCallbackManager.setEmailCheckResult(this, viewModel.getEmail(),
        viewModel.getPassword() == null ? "" : viewModel.getPassword());
    finish();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // A back press during account or profile finalization also calls SdkManager.resetSession after
    // the normal back handling.
    if (viewModel.isFinalizeRegistration()) {
      SdkManager.resetSession();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupToolbarWithIcon();
    binding.setToolbarViewModel(new OmoToolbarWithIconViewModel(ContextCompat.getDrawable(this, R.drawable.ic_edit)));
    setupToolbarWithBackNavigation();
    getSupportActionBar().setTitle(LocationManager.getInstance().getStringByResource(R.string.new_registration));
    // setUpTermsAndConditions calls back into setMovementMethod, which touches binding.tvTnc.
    // Without that movement method, the clickable terms span would not react to taps.
    viewModel.setUpTermsAndConditions();
    // In a new registration, or when the account has no gender, this preselects the male option if
    // the gender field is required.
    viewModel.initGender();
    binding.edtDisplayName.setOnEditorActionListener(new EditorActionListener(this));
    OMOLoggingManager.getInstance().logAdditionalPageData(LogPageView.buildV3RegisterPageLog());
  }

  @Override
  public void onFinalize(AccountModel model, Throwable error) {
    // A success login result is built whatever the error is, and the error travels alongside it.
    // The activity result is RESULT_OK in both cases.
    final OMOAuthActionResult result = OMOAuthActionResult.loginFactory(
        OMOLoginResult.successFactory(OMOLoginResult.OMOLoginSource.NONE, model));
    OMOAuthCallbackManager.broadcastLoginResult(this, result, error);
    setResult(android.app.Activity.RESULT_OK, OMOAuthCallbackManager.createResultIntent(result, error));
    finish();
  }

  @Override
  public void onLoginCallback(AccountModel accountModel, OMOLoginResult.OMOLoginSource source, Throwable error) {
    final OMOAuthActionResult result = OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(source, accountModel));
    OMOAuthCallbackManager.broadcastLoginResult(this, result, error);
    setResult(android.app.Activity.RESULT_OK, OMOAuthCallbackManager.createResultIntent(result, error));
    // This differs from onFinalize only in keeping the login source and posting an event on
    // RxEventBus before finishing.
    RxEventBus.getInstance().post(RxEventBus.RxEvent.create(11));
    finish();
  }

  @Override
  public void presentErrorWithLoginButton(String error) {
    showLoading(false);
    // Checking for the tag first keeps repeated errors from stacking several dialogs.
    if (getSupportFragmentManager().findFragmentByTag("errorDialogTag") == null) {
      OmoErrorDialogFragment
          .onCreateDialog(error, true)
          .show(getSupportFragmentManager(), "errorDialogTag");
    }
  }

  @Override
  public void setMovementMethod() {
    binding.tvTnc.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public void showDatePicker() {
    // The dialog is built once, opened at today's date, and reused on later clicks.
    if (datePickerDialog == null) {
      datePickerDialog = new DatePickerDialog(this, new DatePickerListener(this),
          Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
          Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }
    // The stored month is 1-based and DatePickerDialog is 0-based, so "3" (March) becomes 2. The
    // date is moved only when year, month and day are all non-empty.
    if ((!TextUtils.isEmpty(viewModel.getYear())) && (!TextUtils.isEmpty(viewModel.getMonth()) && (!TextUtils.isEmpty(viewModel.getDay())))) {
      datePickerDialog.updateDate(Integer.parseInt(viewModel.getYear()), Integer.parseInt(viewModel.getMonth()) - 1, Integer.parseInt(viewModel.getDay()));
    }
    datePickerDialog.show();
  }

  /**
   * NEW_REGISTRATION starts with an empty form. Both finalize states prefill the form from the
   * logged-in account and change which fields are editable.
   */
  public enum RegistrationState {
    NEW_REGISTRATION, FINALIZE_ACCOUNT, FINALIZE_PROFILE
  }
}
