/*
 * Routes sign-in, profile and registration screens through startActivityForResult and hands each
 * screen's result back to the handler registered for its request code. The launch methods start an
 * activity under code 1 (login), 2 (profile) or 3 (registration) and store the handler in one
 * shared SparseArray keyed by that code. The host must forward its activity results to
 * onActivityResult, which passes OK results that carry data to the stored handler: onError when
 * the intent holds an error extra, onSuccess otherwise. Login successes produced inside the SDK
 * are injected through the same path under code 1, and static helpers send local broadcasts for
 * login, logout and profile updates.
 */
package omo.albefen.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import omo.albefen.sdk.callback.BaseCallback;
import omo.albefen.sdk.callback.OMOAuthActionHandler;
import omo.albefen.sdk.callback.OMOServerErrorType;
import omo.albefen.sdk.exception.OmoNetworkException;
import omo.albefen.sdk.response_model.AccountModel;

public class OMOAuthCallbackManager {

    /**
     * Intent actions for the local broadcasts sent by the broadcast helpers below; receivers must
     * register with LocalBroadcastManager for exactly these strings.
     */
    public static final String OMO_LOGIN_NOTIFICATION_KEY = "omoLoginNotificationKey";
    public static final String OMO_LOGOUT_NOTIFICATION_KEY = "omoLogoutNotificationKey";
    public static final String OMO_PROFILE_UPDATE_NOTIFICATION_KEY = "omoProfileUpdateNotificationKey";
    public static final String OMO_VERIFICATION_REMINDER_KEY = "omoVerificationReminderKey";

    /**
     * Extra keys under which the login and profile broadcasts carry their result object and their
     * error; either extra may hold null.
     */
    public static final String OMO_LOGIN_ACTION_RESULT_NOTIFICATION_KEY = "omoLoginActionResultNotification";
    public static final String OMO_LOGIN_ACTION_ERROR_RESULT_NOTIFICATION_KEY = "omoLoginActionErrorResultNotification";
    public static final String OMO_PROFILE_UPDATE_RESULT_NOTIFICATION_KEY = "omoProfileUpdateResultNotificationKey";
    public static final String OMO_PROFILE_UPDATE_ERROR_RESULT_NOTIFICATION_KEY = "omoProfileUpdateErrorResultNotificationKey";

    // Mark: email check result constants
    public static final String OMO_EMAIL_CHECK_EMAIL = "emailCheckEmail";
    public static final String OMO_EMAIL_CHECK_VERIFICATION = "emailVerification";
    /**
     * Holds the encrypted password written by setEmailCheckResult, not the plain text, and is
     * missing from the intent when encryption fails.
     */
    public static final String OMO_EMAIL_CHECK_PASSWORD = "emailCheckPW";

    private static OMOAuthCallbackManager instance;

    /**
     * One pending handler per request code; registering again under a code replaces the earlier
     * handler, and nothing in this class removes entries, so a handler stays stored until it is
     * replaced.
     */
    SparseArray<BaseCallback> callbacks = new SparseArray<>();

    OMOAuthCallbackManager() {
        // left empty
    }

    /**
     * Lazily creates the shared instance; synchronized so that concurrent first calls all receive
     * the same object.
     */
    public static synchronized OMOAuthCallbackManager getInstance() {
        if(instance == null) {
            instance = new OMOAuthCallbackManager();
        }

        return instance;
    }


    /**
     * A logged-in user whose auto-login is allowed goes to the profile screen under code 2,
     * everyone else to the login screen under code 1, so the handler is registered under the code
     * whose result will arrive.
     */
    void routeAuthAction(Activity currentActivity, OMOAuthActionHandler handler) {

        if(SdkManager.getInstance().isLoggedIn() && AutoLoginPolicy.getInstance().isAutoLoginAllowed()) {
            startProfileActivity(currentActivity, handler);
        } else {
            startLoginActivity(currentActivity, handler);
        }
    }

    /**
     * Handles a server demand for re-authentication: an SMS profile-update screen first sets an
     * authentication-required error as its result, then the screen finishes, a logout broadcast
     * goes out and a fresh login screen starts.
     */
    void finishWithAuthRequired(Activity currentActivity) {

        if(currentActivity instanceof OmoSmsProfileUpdateActivity) {
            Exception authenticationRequired = new OmoNetworkException("UPDATE_FAILED", OMOServerErrorType.OMOServerErrorTypeAuthenticationIsRequired.getValue());
            currentActivity.setResult(Activity.RESULT_OK, createResultIntent(null, authenticationRequired));
        }

        currentActivity.finish();

        // Reuses the handler of the profile screen so the caller still gets the outcome, now
        // through login code 1; when none is stored, login starts with a null handler and its
        // result is later dropped by onActivityResult.
        BaseCallback baseCallback = callbacks.get(2 /*authActivityRequestCode*/);

        OMOAuthActionHandler handler = null;

        if(baseCallback instanceof OMOAuthActionHandler) {
            handler = (OMOAuthActionHandler) baseCallback;
        }

        broadcastLogout(currentActivity);
        startLoginActivity(currentActivity, handler);
    }

    void startProfileActivity(Activity currentActivity, OMOAuthActionHandler handler) {
        Intent profileIntent = new Intent(currentActivity, OmoProfileActivity.class);
        currentActivity.startActivityForResult(profileIntent, 2);

        registerCallback(2, handler);
    }

    /**
     * Cancelled results, results without data and codes with no stored handler all return
     * silently, so a handler is never told about a cancellation.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }

        if (callbacks == null || callbacks.get(requestCode) == null) {
            return;
        }

        BaseCallback baseCallback = callbacks.get(requestCode);

        if(baseCallback != null) {
            dispatchActivityResult(requestCode, data);
        }
    }

    /**
     * Stores the result and error under the same keys dispatchResult reads back; passing null for
     * the error is what makes dispatchResult take the success path.
     */
    static Intent createResultIntent(OMOAuthActionResult result, Throwable error) {

        Intent data = new Intent();
        data.putExtra("omoAuthActionHandler", result);
        data.putExtra("omoErrorResult", error);

        return data;
    }

    /**
     * Feeds a login success through onActivityResult as if the login screen (code 1) had returned
     * it, without the login broadcast that notifyLoginSuccess adds.
     */
    void deliverLoginSuccess(OMOLoginResult.OMOLoginSource loginSource, AccountModel accountModel) {
        OMOLoginResult loginResult = OMOLoginResult.successFactory(loginSource, accountModel);
        OMOAuthActionResult authActionResult = OMOAuthActionResult.loginFactory(loginResult);

        Intent data = createResultIntent(authActionResult, null);

        onActivityResult(1 /*loginRequestCode*/, Activity.RESULT_OK, data);
    }

    /**
     * The callback is stored under code 1 after the launch, replacing any earlier login handler.
     */
    void startLoginActivity(Activity activity, OMOAuthActionHandler callback) {

        Intent loginIntent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(loginIntent, 1);

        registerCallback(1, callback);
    }

    /**
     * Same injection as deliverLoginSuccess followed by the login broadcast, so the code-1 handler
     * runs before broadcast receivers are notified.
     */
    void notifyLoginSuccess(Activity currentActivity, OMOLoginResult.OMOLoginSource loginSource, AccountModel accountModel) {
        OMOLoginResult loginResult = OMOLoginResult.successFactory(loginSource, accountModel);
        OMOAuthActionResult authActionResult = OMOAuthActionResult.loginFactory(loginResult);

        Intent data = createResultIntent(authActionResult, null);

        onActivityResult(1 /*loginRequestCode*/, Activity.RESULT_OK, data);

        broadcastLoginResult(currentActivity, authActionResult, null);
    }

    /**
     * An error extra takes precedence: when both extras are set, only onError runs. The cast
     * expects the callback stored for this code to be an OMOAuthActionHandler.
     */
    private void dispatchResult(int requestCode, Intent data) {

        if(data.getSerializableExtra("omoErrorResult") != null) {
            ((OMOAuthActionHandler)callbacks.get(requestCode)).onError((Throwable) data.getSerializableExtra("omoErrorResult"));
        } else {
            ((OMOAuthActionHandler)callbacks.get(requestCode)).onSuccess(data.getParcelableExtra("omoAuthActionHandler"));
        }
    }

    //Broadcast Notifications
    static void broadcastLogout(Activity currentActivity) {
        LocalBroadcastManager.getInstance(currentActivity).sendBroadcast(new Intent(OMO_LOGOUT_NOTIFICATION_KEY));
    }

    /**
     * Sends the account and the error as extras, then tells the session manager that the profile
     * changed.
     */
    static void broadcastProfileUpdate(Activity currentActivity, AccountModel accountModel, Throwable error) {

        Intent intent = new Intent(OMO_PROFILE_UPDATE_NOTIFICATION_KEY);
        intent.putExtra(OMO_PROFILE_UPDATE_RESULT_NOTIFICATION_KEY, accountModel);
        intent.putExtra(OMO_PROFILE_UPDATE_ERROR_RESULT_NOTIFICATION_KEY, error);
        LocalBroadcastManager.getInstance(currentActivity).sendBroadcast(intent);

        SessionManager.getInstance().onProfileUpdated();
    }

    /**
     * Marks the user as logged in for analytics and the session manager before the broadcast is
     * sent, whatever the error argument holds.
     */
    static void broadcastLoginResult(Activity currentActivity, OMOAuthActionResult result, Throwable error) {
        Intent intent = new Intent(OMO_LOGIN_NOTIFICATION_KEY);
        intent.putExtra(OMO_LOGIN_ACTION_RESULT_NOTIFICATION_KEY, result);
        intent.putExtra(OMO_LOGIN_ACTION_ERROR_RESULT_NOTIFICATION_KEY, error);


        AnalyticsTracker.getInstance().setLoggedIn(true);
        SessionManager.getInstance().onLoggedIn();

        LocalBroadcastManager.getInstance(currentActivity).sendBroadcast(intent);
    }

    // Registration callback

    void startRegistration(Activity currentActivity, OmoRegistrationActivity.RegistrationState registrationState, OMOAuthActionHandler callback) {

        // Registration runs under code 3 and receives the requested state as an extra; its
        // callback is stored under that code.
        Intent loginIntent = new Intent(currentActivity, OmoRegistrationActivity.class);
        loginIntent.putExtra("registrationStateEnum", registrationState);

        currentActivity.startActivityForResult(loginIntent, 3);

        registerCallback(3, callback);
    }

    // Mark: Private methods
    private void dispatchActivityResult(int requestCode, Intent data) {
        // Only request codes 1 to 4 are dispatched; a callback stored under any other code is
        // never called.
        if(requestCode == 1 /* loginRequestCode */ ||
                requestCode == 2 /* authActivityRequestCode */ ||
                requestCode == 3 ||
                requestCode == 4) {

            dispatchResult(requestCode, data);
        }
    }

    private void registerCallback(int requestCode, BaseCallback callback) {
        callbacks.put(requestCode, callback);
    }

    // Mark: static methods

    static void setEmailCheckResult(AppCompatActivity context, String email, String password) {
        Intent intent = new Intent();
        intent.putExtra(OMO_EMAIL_CHECK_EMAIL, email);

        try {
            // The key is derived from the content resolver and the email, and the email is passed
            // to encrypt as well; on a crypto or encoding failure the password extra is left out
            // while the email extra stays.
            String encryptedPassword = PasswordCrypto.encrypt(password, PasswordCrypto.deriveKey(context.getContentResolver(), email), email);
            intent.putExtra(OMO_EMAIL_CHECK_PASSWORD, encryptedPassword);
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Sets result code 540 rather than RESULT_OK on the calling activity; the caller only
        // receives it once that activity finishes.
        context.setResult(540, intent);
    }
}
