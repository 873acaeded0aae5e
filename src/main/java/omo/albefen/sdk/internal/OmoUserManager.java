package omo.albefen.sdk.internal;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import omo.albefen.sdk.R;
import omo.albefen.sdk.callback.OMOAuthActionHandler;
import omo.albefen.sdk.callback.OMOErrorType;
import omo.albefen.sdk.callback.OmoCallback;
import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoBusinessException;
import omo.albefen.sdk.request_model.OmoCheckSessionCountRequestModel;
import omo.albefen.sdk.request_model.OmoSwitchOverSessionRequestModel;

/**
 * User Manager
 *
 */
public final class OmoUserManager {

  /**
   * Check if active profile entitled the given entitlements
   *
   * @param omoUserEntitledRequest Entitled request model
   * @param callback returns true or false indicate whether user is entitled
   * this list of entitlements.
   */
  public static void isUserEntitled(@NonNull OmoUserEntitledRequest omoUserEntitledRequest,
      @NonNull OmoResultCallback<Boolean> callback) {
    // No schedulers are applied here, so threading is whatever the returned stream uses.
    SessionManager.getInstance()
        .isUserEntitled(omoUserEntitledRequest)
        .subscribe(new UserEntitledObserver(callback));
  }

  /***
   * Check if active profile entitled the given entitlements.
   * @param callback returns true or false indicate whether user is entitled
   * this list of entitlements.
   */
  @Deprecated public static void isUserEntitled(@NonNull OmoResultCallback<Boolean> callback) {
    // Same as above, but without a request model.
    SessionManager.getInstance()
        .isUserEntitled()
        .subscribe(new EntitledObserver(callback));
  }

  /***
   * Request an access token for active profile.
   * @param callback to catch error and return access token in {@link OmoResultCallback#onSuccess(Object)} as string.
   */
  public static void accessTokenForActiveProfile(
      @NonNull OmoResultCallback<String> callback) {
    // Without an active account, the error is reported synchronously on the caller's thread with
    // OMOAuthenticationRequired, and no request is made.
    if (SessionManager.getInstance().hasActiveAccount()) {
      // subscribeOn affects the whole chain wherever it sits. Work runs on io and results arrive
      // on the main thread.
      SessionManager.getInstance()
          .requestAccessToken()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new AccessTokenObserver(callback));
    } else {
      callback.onError(new OmoBusinessException(LocationManager.getInstance()
          .getStringByResource(R.string.no_logged_in_account),
          OMOErrorType.OMOAuthenticationRequired.getValue()));
    }
  }

  /***
   * Request an access token for active profile.
   * @param callback to catch error and return access token in {@link OmoCallback#onSuccess(Object)} as string.
   */
  @Deprecated public static void accessTokenForActiveProfile(
      @NonNull OmoCallback<String> callback) {
    // This deprecated variant gates on a stored session rather than an active account.
    if (SessionManager.hasStoredSession()) {
      SessionManager.getInstance()
          .requestAccessToken()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new DeprecatedAccessTokenObserver(callback));
    } else {
      callback.onError(new OmoBusinessException(LocationManager.getInstance()
          .getStringByResource(R.string.no_logged_in_account),
          OMOErrorType.OMOAuthenticationRequired.getValue()));
    }
  }

  /***
   * Forcefully updates the access token for active profile.
   *
   * @param callback to catch error and return new access token in {@link OmoResultCallback#onSuccess(Object)} as string.
   */
  public static void refreshAccessTokenForActiveProfile(
      @NonNull OmoResultCallback<String> callback) {
    // Same gate as accessTokenForActiveProfile, but forces a new token instead of possibly reusing
    // one.
    if (SessionManager.getInstance().hasActiveAccount()) {
      SessionManager.getInstance()
          .refreshAccessToken()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new RefreshTokenObserver(callback));
    } else {
      callback.onError(new OmoBusinessException(LocationManager.getInstance()
          .getStringByResource(R.string.no_logged_in_account),
          OMOErrorType.OMOAuthenticationRequired.getValue()));
    }
  }

  /***
   * Automatically Login the last active account.
   *
   * @param callback return OMO account model on success
   */
  public static void autoLogin(@NonNull OmoResultCallback<omo.albefen.sdk.response_model.AccountModel> callback) {
    // Both a stored session and the policy must allow it. Otherwise auto_login_failed is reported
    // synchronously.
    if (SessionManager.hasStoredSession() && AutoLoginPolicy.getInstance().isAutoLoginAllowed()) {
      SessionManager.getInstance()
          .autoLogin()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new AutoLoginObserver(callback));
    } else {
      callback.onError(new OmoBusinessException(LocationManager.getInstance()
          .getStringByResource(R.string.auto_login_failed),
          OMOErrorType.OMOAutoLoginFailed.getValue()));
    }
  }

  /***
   * Automatically Login the last active account.
   *
   * {@link AccountModel}
   * @param callback return OMO account model on success
   */
  @Deprecated public static void autoLogin(@NonNull Context context,
      @NonNull OmoCallback<AccountModel> callback) {
    // Same gate as autoLogin above. Only the callback type differs.
    if (SessionManager.hasStoredSession() && AutoLoginPolicy.getInstance().isAutoLoginAllowed()) {
      SessionManager.getInstance()
          .autoLogin()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new DeprecatedAutoLoginObserver(callback));
    } else {
      callback.onError(new OmoBusinessException(LocationManager.getInstance()
          .getStringByResource(R.string.auto_login_failed),
          OMOErrorType.OMOAutoLoginFailed.getValue()));
    }
  }

  /**
   * Automatically Login with an auth code
   *
   * @param code from the
   * {@link OmoUserManager#requestAuthCodeForOneTimeAutoLogin(String, OmoResultCallback)}
   * @param callback return OMO account model on success
   */
  public static void autoLoginWithCode(@NonNull String code,
      @NonNull OmoResultCallback<omo.albefen.sdk.response_model.AccountModel> callback) {
    // There is no session or policy check and no scheduler. The code is passed through as given.
    SessionManager.getInstance()
        .autoLoginWithCode(code)
        .subscribe(new AutoLoginCodeObserver(callback));
  }

  /**
   * logout the current active account
   *
   * @param callback triggered when finished
   */
  public static void logout(@NonNull OmoResultCallback<Void> callback) {
    // Completion and error go to separate handlers, and both wrap the same callback.
    SessionManager.getInstance()
        .logout()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new LogoutObserver(callback), new LogoutErrorConsumer(callback));
  }

  /**
   * logout the current active account
   *
   * @param callback triggered when finished
   */
  @Deprecated public static void logout(@NonNull OmoCallback<Void> callback) {
    SessionManager.getInstance()
        .logout()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new DeprecatedLogoutObserver(callback), new DeprecatedLogoutErrorConsumer(callback));
  }

  /**
   * Get the current active account info
   *
   * {@link AccountModel}
   * @return account model, or null
   */
  @Deprecated @Nullable public static AccountModel getActiveAccount() {
    return ModelConverter.convert(SessionManager.getInstance().getAccount());
  }

  /**
   * Returns current active account.
   * @return account object if active account exists, null otherwise.
   *
   */
  @Nullable public static omo.albefen.sdk.response_model.AccountModel getAccount() {
    // Returns the account from SessionManager without mapping. The deprecated getActiveAccount
    // maps it instead.
    return SessionManager.getInstance().getAccount();
  }

  /**
   * Set active Profile by profile id
   *
   * {@link ProfileModel}
   */
  @Deprecated public static void setActiveProfile(@NonNull ProfileModel profile) {
    // A null profile is silently ignored despite the annotation.
    if (profile != null) SessionManager.getInstance().setActiveProfile(profile.getProfileId());
  }

  /**
   * Set active Profile by profile id
   *
   * {@link ProfileModel}
   */
  public static void setActiveProfile(@NonNull omo.albefen.sdk.response_model.ProfileModel profile) {
    // A null profile is silently ignored despite the annotation.
    if (profile != null) SessionManager.getInstance().setActiveProfile(profile.getProfileId());
  }

  /**
   * Check if the user has already logged in
   *
   * @return true if user has logged in
   */
  public static boolean hasActiveAccount() {
    return SessionManager.getInstance().hasActiveAccount();
  }

  /***
   * Sends verification email to the email address.
   *
   * @param email The email address.
   */
  public static void sendVerificationEmail(@NonNull String email,
      @NonNull OmoVerificationEmailHandler callback) {
    // The request carries only the email address.
    VerificationEmailRequestModelInternal requestModel =
        new VerificationEmailRequestModelInternal.Builder()
            .email(email)
            .build();

    ApiClientProvider.getInstance()
        .sendVerificationEmail(requestModel)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new VerificationEmailSuccessAction(callback),
            new VerificationEmailErrorConsumer(callback));
  }

  /***
   * Request new single-use auth code from the server for auto login.
   *
   * @param accountId The account id.
   * @param callback The callback, returns the {@link OmoAuthCodeResponse} on success.
   */
  public static void requestAuthCodeForOneTimeAutoLogin(@NonNull String accountId, OmoResultCallback<OmoAuthCodeResponse> callback) {
    // There is no scheduler, so delivery happens on whatever thread requestAuthCode uses.
    SessionManager.getInstance()
        .requestAuthCode(accountId)
        .subscribe(new OneTimeAuthCodeObserver(callback));
  }

  /**
   * Presents the SDK user screen.
   */
  public static void presentOMOUserScreen(@NonNull Activity activity,
      OMOAuthActionHandler callback) {
    OMOAuthCallbackManager.getInstance()
        .routeAuthAction(activity, callback);
  }

  /**
   * present the tnc screen from Omo
   */
  public static void startOmoTncScreen(Activity activity) {
    // Always starts with the auto-login source and request code 1.
    OmoTncActivity.start(activity);
  }

  /***
   * Activate SDK's email verification.
   * @param context to start Activity.
   * @param email The email address string.
   */
  public static void startEmailVerificationScreen(Context context, @NonNull String email, OmoEmailVerificationScreenHandler emailHandler) {
    // The handler is set before navigating, so it is in place when the email check screen starts.
    SessionManager.getInstance().setEmailVerificationScreenHandler(emailHandler);
    Navigator.startEmailCheck(context, email, OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION, true);
  }

  /**
   * Checks the access count for this device and reports the result to the handler.
   *
   * @param context for switch over alert Presentation
   * @param checkAccessCountCompletionHandler receives the check result
   */
  public static void checkAccessCountAndDialogIfNeeded(@NonNull AppCompatActivity context, @androidx.annotation.NonNull OmoResultCallback<OMOUserManagerCheckAccessCountResult> checkAccessCountCompletionHandler) {
    // A fresh CompositeDisposable per call is handed to the terminate action. That action runs
    // after success or error. subscribeWith returns the observer so it can be added here.
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    // Uses this device's identifier as the fingerprint. The context lets the observer present the
    // switch-over alert.
    compositeDisposable.add( SessionManager.getInstance().checkAccessCount(SessionProtos.CheckAccessCountRequest.newBuilder().setFingerprint(OmoUtil.getUniqueIdentifier()).build())
        .doAfterTerminate(new AccessCountTerminateAction(compositeDisposable))
        .subscribeWith(
            new AccessCountObserver(
                checkAccessCountCompletionHandler,
                context
            )));
  }

  /**
   * Check the session count for the given fingerprint.
   *
   * @param omoCheckSessionCountRequestModel that includes fingerprint info
   * @param callback return list of {@link SessionLimitStatusModel}
   */
  @Deprecated public static void checkSessionCount(@NonNull OmoCheckSessionCountRequestModel omoCheckSessionCountRequestModel, @NonNull OmoResultCallback<List<SessionLimitStatusModel>> callback) {
    // The fingerprint comes from the caller's model, unlike checkAccessCountAndDialogIfNeeded,
    // which uses the device identifier.
    SessionManager.getInstance()
        .checkSessionCount(SessionProtos.CheckSessionCountRequest.newBuilder().setFingerprint(omoCheckSessionCountRequestModel.getFingerprint()).build())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new SessionCountObserver(callback));
  }

  /**
   * Check the session count of the account for the given fingerprint.
   *
   * @param omoCheckSessionCountRequestModel that includes fingerprint info
   * @param callback return the {@link OMOSessionLimitExceededModel}
   */
  @Deprecated public static void checkSessionCountForAccount(@NonNull OmoCheckSessionCountRequestModel omoCheckSessionCountRequestModel,
      @NonNull OmoResultCallback<OMOSessionLimitExceededModel> callback) {
    // The fingerprint comes from the caller. The result is a single limit model rather than a
    // list.
    SessionManager.getInstance()
        .checkSessionCountForAccount(SessionProtos.CheckSessionCountRequest.newBuilder().setFingerprint(omoCheckSessionCountRequestModel.getFingerprint()).build())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new SessionCountAccountObserver(callback));
  }

  /**
   * Switch over the session to the current phone.
   *
   * @param omoSwitchOverSessionRequestModel includes fingerprint info on the phone
   * @param callback
   */
  @Deprecated public static void switchOverSession(@NonNull OmoSwitchOverSessionRequestModel omoSwitchOverSessionRequestModel, @NonNull OmoResultCallback<Boolean> callback) {
    SessionManager.getInstance()
        .switchOverSession(SessionProtos.SwitchOverSessionRequest.newBuilder().setFingerprint(omoSwitchOverSessionRequestModel.getFingerprint()).build())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new SwitchOverObserver(callback));

  }
}
