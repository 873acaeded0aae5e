/*
 * Holds the bindable registration form and submits it one of three ways, chosen by the
 * RegistrationState passed to the constructor. A new account goes through ApiClient.register,
 * while an account or profile finalization goes through SdkManager. The two finalize states first
 * copy the logged-in account into the fields and set finalizeRegistration. That flag, together
 * with the state, drives the *Empty getters the layout uses to decide which fields can still be
 * edited. Each submit builds a request model, runs it through Validator, then either sends it or
 * shows the localized validation message. An unverified-email server error triggers a verification
 * email. Login results go to the view's callbacks or to an email check screen.
 */
package omo.albefen.sdk.internal;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.callback.OMOServerErrorType;
import omo.albefen.sdk.exception.OmoException;
import omo.albefen.sdk.exception.OmoStatusException;
import omo.albefen.sdk.internal.logging_enums.OMOLogRegisterEventActionType;
import omo.albefen.sdk.request_model.OmoGender;
import omo.albefen.sdk.response_model.AccountModel;
import omo.albefen.sdk.response_model.ProfileModel;

import timber.log.Timber;

public class OmoRegistrationViewModel extends BaseViewModel<RegistrationContract.View> implements RegistrationContract.ViewModel {

  @Bindable
  String email;

  @Bindable
  String firstName;

  @Bindable
  String surname;

  @Bindable
  String password;

  @Bindable
  String passwordConfirm;

  @Bindable
  String displayName;

  @Bindable
  String year;

  @Bindable
  String month;

  @Bindable
  String day;

  /**
   * This holds a radio button view id (R.id.radioMale or R.id.radioFemale), not an OmoGender. Any
   * other value, including the default 0, maps to UNKNOWN.
   */
  @Bindable
  int gender;

  @Bindable
  boolean allowNotification;

  @Bindable
  boolean acceptTermsAndConditions;

  @Bindable
  CharSequence tnc;

  /**
   * This becomes true only through prefillFromAccount, and so only in the two finalize states.
   */
  @Bindable
  boolean finalizeRegistration;

  /**
   * Set once at construction, this picks the submit path and the editability of the name and
   * birthday fields.
   */
  private OmoRegistrationActivity.RegistrationState registrationState;

  private RegistrationUIModel registrationUIModel = new RegistrationUIModel();

  protected OmoRegistrationViewModel(OmoRegistrationActivity.RegistrationState registrationState) {
    super();
    this.registrationState = registrationState;
    // Both finalize states prefill the same way, and the difference lies in what is submitted
    // later. In a new registration the fields stay null.
    switch (registrationState) {
      case FINALIZE_ACCOUNT:
        prefillFromAccount();
        break;
      case FINALIZE_PROFILE:
        prefillFromAccount();
        break;
      case NEW_REGISTRATION:
        break;
    }
  }

  private void submitFinalizeAccount() {
    // No password is sent when an existing account is finalized. Birthday is sent as
    // "year-month-day" only when all three parts are set, otherwise as "". The parts are not
    // zero-padded, so year "1990", month "3" and day "7" give "1990-3-7".
    RegistrationRequestModelInternal requestModel = new RegistrationRequestModelInternal.Builder()
        .email(getEmail())
        .surname(getSurname())
        .firstName(getFirstName())
        .displayName(getDisplayName())
        .gender(getSelectedGender())
        .birthday(!TextUtils.isEmpty(getYear()) && !TextUtils.isEmpty(getMonth()) && !TextUtils.isEmpty(getDay()) ? getYear() + "-" + getMonth() + "-" + getDay() : "")
        .adsAccepted(isAllowNotification())
        .tncAccepted(isAcceptTermsAndConditions())
        .build();
    Validator.Result result;
    if ((result = Validator.validateRegistrationBasic(requestModel)).isValid()) {
      singleBridge(SdkManager.getInstance().finalizeAccount(requestModel), createRegistrationObserver(), true);
    } else {
      Timber.d("finalizeAccount: " + result.getErrorMessage());
      // The validation result holds a string resource id, resolved here. The plain OmoException is
      // not a status error, so the showError override passes it to the base handler.
      showError(new OmoException(LocationManager.getInstance().getStringByResource(result.getErrorMessage())));
    }
  }

  private void submitFinalizeProfile() {
    // Profile finalization sends only the display name and the two consent flags, and its own
    // validator checks them.
    FinalizeProfileRequestModelInternal requestModel = new FinalizeProfileRequestModelInternal.Builder()
        .displayName(getDisplayName())
        .tnc(isAcceptTermsAndConditions())
        .advAccepted(isAllowNotification())
        .build();
    Validator.Result result;
    if ((result = Validator.validateFinalizeProfile(requestModel)).isValid()) {
      singleBridge(SdkManager.getInstance().finalizeProfile(requestModel), createRegistrationObserver(), true);
    } else {
      showError(new OmoException(LocationManager.getInstance().getStringByResource(result.getErrorMessage())));
    }
  }

  private SingleObserver<AccountModel> createRegistrationObserver() {
    return new AccountResultObserver(this);
  }

  private OmoGender getSelectedGender() {
    if (getGender() == R.id.radioMale) {
      return OmoGender.MALE;
    } else if (getGender() == R.id.radioFemale) {
      return OmoGender.FEMALE;
    } else {
      return OmoGender.UNKNOWN;
    }
  }

  private void submitNewRegistration() {
    // Unlike the finalize path, this includes the password and its confirmation, and it is
    // validated by validateRegistration.
    RegistrationRequestModelInternal requestModel = new RegistrationRequestModelInternal.Builder()
        .email(getEmail())
        .password(getPassword())
        .passwordConfirm(getPasswordConfirm())
        .surname(getSurname())
        .firstName(getFirstName())
        .displayName(getDisplayName())
        .gender(getSelectedGender())
        .birthday(!TextUtils.isEmpty(getYear()) && !TextUtils.isEmpty(getMonth()) && !TextUtils.isEmpty(getDay()) ? getYear() + "-" + getMonth() + "-" + getDay() : "")
        .adsAccepted(isAllowNotification())
        .tncAccepted(isAcceptTermsAndConditions())
        .adsAccepted(isAllowNotification())
        .build();

    Validator.Result result;
    if ((result = Validator.validateRegistration(requestModel)).isValid()) {

      // Registration goes directly through ApiClient rather than SdkManager.
      // RegistrationSubscribeAction runs when the request is subscribed, and the result is
      // observed on the main thread.
      ApiClient.getInstance().register(requestModel)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .doOnSubscribe(new RegistrationSubscribeAction(this))
          .subscribe(new RegistrationResultObserver(this));
    } else {
      Timber.d("onRegistrationClick: " + result.getErrorMessage());
      // Validation failures here go to the view as a plain string, so they skip the showError
      // override.
      view.showError(LocationManager.getInstance().getStringByResource(result.getErrorMessage()));
    }
  }

  /**
   * Custom ClickableSpan that is used to delimit sub-level term click area.
   *
   * @return the span that makes the terms text clickable
   */
  private ClickableSpan createTermsClickableSpan() {
    return new TermsClickableSpan(this);
  }

  private void sendVerificationEmail() {
    final VerificationEmailRequestModelInternal model =
        new VerificationEmailRequestModelInternal.Builder()
            .email(getEmail())
            .build();
    // The subscription is kept through addReference. The success and error handlers are separate
    // objects that both reference this view model.
    addReference(ApiClient.getInstance().sendVerificationEmail(model)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new VerificationEmailObserver(this),
            new VerificationEmailErrorHandler(this))
    );
  }


  private void prefillFromAccount() {
    // The flag is set before the login check, so a finalize screen counts as finalizing even with
    // no account to copy from.
    setFinalizeRegistration(true);
    if (SdkManager.getInstance().isLoggedIn()) {
      AccountModel accountModel = SdkManager.getInstance().getAccount();
      setSurname(accountModel.getLastName());
      setFirstName(accountModel.getFirstName());
      // The display name is taken from the current profile, and only when the account has at least
      // one profile.
      if (!accountModel.getProfiles().isEmpty()) {
        setDisplayName(SdkManager.getInstance().getCurrentProfile().getDisplayName());
      }
      // An UNKNOWN account gender leaves gender at 0, so initGender may then preselect male.
      if (accountModel.getOmoAccountGender() == OmoGender.FEMALE) {
        setGender(R.id.radioFemale);
      } else if (accountModel.getOmoAccountGender() == OmoGender.MALE) {
        setGender(R.id.radioMale);
      }

      if (!TextUtils.isEmpty(accountModel.getBirthday())) {
        setDate(OmoUtil.parseUtcCalendar(accountModel.getBirthday()));
      }

      setEmail(accountModel.getEmail());
      setAllowNotification(accountModel.isAdvAccepted());
      setAcceptTermsAndConditions(accountModel.isTncAccepted());
    }
  }

  private void setDate(Calendar value) {
    setYear(String.valueOf(value.get(Calendar.YEAR)));
    // Calendar.MONTH is 0-based. Adding 1 stores March (2) as "3", and showDatePicker subtracts it
    // back.
    setMonth(String.valueOf(value.get(Calendar.MONTH) + 1));
    setDay(String.valueOf(value.get(Calendar.DAY_OF_MONTH)));
  }

  public String getDay() {
    return day;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getEmail() {
    return email;
  }

  public String getFirstName() {
    return firstName;
  }

  public int getGender() {
    return gender;
  }

  public String getMonth() {
    return month;
  }

  public String getPassword() {
    return password;
  }

  public String getPasswordConfirm() {
    return passwordConfirm;
  }

  public RegistrationUIModel getRegistrationUIModel() {
    return registrationUIModel;
  }

  public String getSurname() {
    return surname;
  }

  public CharSequence getTnc() {
    return tnc;
  }

  public String getYear() {
    return year;
  }

  public void initGender() {
    // For a new registration isGenderEmpty is always true, so a required gender field starts on
    // male.
    if (!FieldVisibilityConfig.getGenderField().isOptional() && isGenderEmpty()) {
      setGender(R.id.radioMale);
    }
  }

  public boolean isAcceptTermsAndConditions() {
    return acceptTermsAndConditions;
  }

  public boolean isAdsEmpty() {
    // Read with && binding before ||: for a new registration the result is always true. When
    // finalizing, it is true only if a user is logged in and has not accepted ads.
    return !(finalizeRegistration) || SdkManager.getInstance().isLoggedIn() && !SdkManager.getInstance().getAccount().isAdvAccepted();
  }

  public boolean isAllowNotification() {
    return allowNotification;
  }

  public boolean isBirthdayEmpty() {
    // When finalizeRegistration is true, the first branch reduces to registrationState ==
    // FINALIZE_ACCOUNT. When it is false, the second branch is true. So the result is true for
    // NEW_REGISTRATION and FINALIZE_ACCOUNT and false for FINALIZE_PROFILE. The first and last
    // name checks below work out the same way.
    return finalizeRegistration ?
        !(finalizeRegistration) || registrationState == OmoRegistrationActivity.RegistrationState.FINALIZE_ACCOUNT
        :
        !(finalizeRegistration) || SdkManager.getInstance().isLoggedIn() && TextUtils.isEmpty(SdkManager.getInstance().getAccount().getBirthday());
  }

  public boolean isBirthdayOptional() {
    return FieldVisibilityConfig.getBirthdayField().isOptional();
  }

  public boolean isDisplayNameOptional() {
    return FieldVisibilityConfig.getDisplayNameField().isOptional();
  }

  public boolean isEmailEmpty() {
    // The result is true for a new registration. When finalizing, it is true only if a user is
    // logged in and the account email is empty.
    return !(finalizeRegistration) || SdkManager.getInstance().isLoggedIn() && TextUtils.isEmpty(SdkManager.getInstance().getAccount().getEmail());
  }

  public boolean isFinalizeRegistration() {
    return finalizeRegistration;
  }

  public boolean isFirstNameEmpty() {
    return finalizeRegistration ?
        !(finalizeRegistration) || registrationState == OmoRegistrationActivity.RegistrationState.FINALIZE_ACCOUNT
        :
        !(finalizeRegistration) || SdkManager.getInstance().isLoggedIn() && TextUtils.isEmpty(SdkManager.getInstance().getAccount().getFirstName());
  }

  public boolean isFirstNameOptional() {
    return FieldVisibilityConfig.getFirstNameField().isOptional();
  }

  public boolean isGenderEmpty() {
    // The result is true for a new registration. When finalizing, it is true only if a user is
    // logged in and the account gender is UNKNOWN.
    return !(finalizeRegistration) || SdkManager.getInstance().isLoggedIn() && SdkManager.getInstance().getAccount().getOmoAccountGender() == OmoGender.UNKNOWN;
  }

  public boolean isGenderOptional() {
    return FieldVisibilityConfig.getGenderField().isOptional();
  }

  public boolean isLastNameEmpty() {
    return finalizeRegistration ?
        !(finalizeRegistration) || registrationState == OmoRegistrationActivity.RegistrationState.FINALIZE_ACCOUNT
        : !(finalizeRegistration) || SdkManager.getInstance().isLoggedIn() && TextUtils.isEmpty(SdkManager.getInstance().getAccount().getLastName());
  }

  public boolean isLastNameOptional() {
    return FieldVisibilityConfig.getLastNameField().isOptional();
  }

  public boolean isPromotionOptional() {
    return FieldVisibilityConfig.getPromotionField().isOptional();
  }

  public boolean isTncEmpty() {
    // The result is true for a new registration. When finalizing, it is true only if a user is
    // logged in and has not yet accepted the terms.
    return !(finalizeRegistration) || SdkManager.getInstance().isLoggedIn() && !SdkManager.getInstance().getAccount().isTncAccepted();
  }

  @Override
  public void onBirthDateClick() {
    // Because of isBirthdayEmpty, the picker opens for NEW_REGISTRATION and FINALIZE_ACCOUNT but
    // not for FINALIZE_PROFILE.
    if (isBirthdayEmpty()) view.showDatePicker();
  }

  @Override
  public void onRegistrationClick() {
    // The submit event is logged before validation, so every click is counted, including ones that
    // fail validation.
    OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildEventSubmitReg());
    switch (registrationState) {
      case FINALIZE_ACCOUNT:
        submitFinalizeAccount();
        break;
      case FINALIZE_PROFILE:
        submitFinalizeProfile();
        break;
      case NEW_REGISTRATION:
        submitNewRegistration();
        break;
    }
  }

  public void setAcceptTermsAndConditions(boolean acceptTermsAndConditions) {
    this.acceptTermsAndConditions = acceptTermsAndConditions;
    notifyPropertyChanged(BR.acceptTermsAndConditions);
  }

  public void setAllowNotification(boolean allowNotification) {
    this.allowNotification = allowNotification;
    notifyPropertyChanged(BR.allowNotification);
  }

  public void setDay(String day) {
    this.day = day;
    notifyPropertyChanged(BR.day);
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
    notifyPropertyChanged(BR.displayName);
  }

  public void setEmail(String email) {
    this.email = email;
    notifyPropertyChanged(BR.email);
  }

  public void setFinalizeRegistration(boolean finalizeRegistration) {
    this.finalizeRegistration = finalizeRegistration;
    notifyPropertyChanged(BR.finalizeRegistration);
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
    notifyPropertyChanged(BR.firstName);
  }

  public void setGender(int gender) {
    this.gender = gender;
    notifyPropertyChanged(BR.gender);
  }

  public void setMonth(String month) {
    this.month = month;
    notifyPropertyChanged(BR.month);
  }

  public void setPassword(String password) {
    this.password = password;
    notifyPropertyChanged(BR.password);
  }

  public void setPasswordConfirm(String passwordConfirm) {
    this.passwordConfirm = passwordConfirm;
    notifyPropertyChanged(BR.passwordConfirm);
  }

  public void setRegistrationUIModel(RegistrationUIModel registrationUIModel) {
    this.registrationUIModel = registrationUIModel;
  }

  public void setSurname(String surname) {
    this.surname = surname;
    notifyPropertyChanged(BR.surname);
  }

  public void setUpTermsAndConditions() {
    final String registrationMiddle = LocationManager.getInstance().getStringByResource(R.string.tnc_text_2);
    // The whole tnc_text_2 string gets both a clickable span and a text-colour span. The result is
    // tnc_text_1, a space, that region, tnc_text_3 and the star string, joined without further
    // spaces.
    SpannableStringBuilder innerClickableRegion = new SpannableStringBuilder(registrationMiddle);
    innerClickableRegion.setSpan(createTermsClickableSpan(),
        0,
        registrationMiddle.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    innerClickableRegion.setSpan(
        new ForegroundColorSpan(MotherlodeStyleImpl.getInstance().getTextColor()),
        0,
        registrationMiddle.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    final CharSequence s = TextUtils.concat(LocationManager.getInstance().getStringByResource(R.string.tnc_text_1), " ", innerClickableRegion,
        LocationManager.getInstance().getStringByResource(R.string.tnc_text_3), LocationManager.getInstance().getStringByResource(R.string.star));
    setTnc(s);
    // view must already be attached, because the view then sets LinkMovementMethod so the
    // clickable span receives taps.
    view.setMovementMethod();
  }

  public void setYear(String year) {
    this.year = year;
    notifyPropertyChanged(BR.year);
  }

  @Override
  protected void showError(Throwable throwable) {
    // A status matching the unverified-account-with-email server error sends a verification email
    // to the form's email instead of showing the error.
    if (throwable instanceof OmoStatusException &&
        ((OmoStatusException) throwable).getStatus() ==
            OMOServerErrorType.OMOServerErrorTypeAuthUnverifiedAccountWithEmail.getValue()) {
      sendVerificationEmail();
    } else {
      super.showError(throwable);
    }
  }

  private void setTnc(CharSequence tnc) {
    this.tnc = tnc;
    notifyPropertyChanged(BR.tnc);
  }

  void loginWithEmail(EmailLoginRequestModelInternal model) {
    // If the request is invalid, the loading indicator is hidden and the localized message is
    // shown. If it is valid, the request is sent and the email-login event is logged.
    Validator.Result result = Validator.validateEmailLogin(model);
    if (result.isValid()) {
      singleBridge(SdkManager.getInstance().loginWithEmail(model),
          createLoginObserver(OMOLoginResult.OMOLoginSource.EMAIL), true);
      OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildEventLogin(OMOLogRegisterEventActionType.EMAIL));
    } else {
      view.showLoading(false);
      view.showError(LocationManager.getInstance().getStringByResource(result.getErrorMessage()));
    }
  }

  private SingleObserver<AccountModel> createLoginObserver(OMOLoginResult.OMOLoginSource source) {
    return new LoginResultObserver(this, source);
  }

  final void handleLoginResult(AccountModel accountModel, OMOLoginResult.OMOLoginSource source) {
    // A blocked current profile clears the session and reports nothing to the view. An active
    // profile with an unverified email opens the email check under
    // REGISTRATION_EMAIL_CHECK_RESULT_ID, which the activity's onActivityResult handles. Every
    // other case goes straight to onLoginCallback.
    if (SdkManager.getInstance().getCurrentProfile().getOmoProfileState() == ProfileModel.OMOProfileState.BLOCKED_PROFILE) {
      SdkManager.getInstance().clearSession();
    } else if (SdkManager.getInstance().getCurrentProfile().getOmoProfileState() == ProfileModel.OMOProfileState.ACTIVE_PROFILE) {
      if (accountModel.isEmailVerified()) {
        view.onLoginCallback(accountModel, source, null);
      } else {
        Navigator.startEmailCheck(view.getSupportActivity(), Navigator.EmailCheckResultId.REGISTRATION_EMAIL_CHECK_RESULT_ID, getEmail(), OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION);
      }
    } else {
      view.onLoginCallback(accountModel, source, null);
    }
  }
}
