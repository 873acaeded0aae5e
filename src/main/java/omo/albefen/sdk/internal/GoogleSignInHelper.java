package omo.albefen.sdk.internal;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

/**
 * Google sign-in for the sign-in screens. The sign-in screen comes back under request code 999,
 * whose result the screens hand to handleSignInResult.
 */
class GoogleSignInHelper extends BaseLoginManager {

    static final int REQUEST_CODE = 999;

    private static GoogleSignInHelper instance;

    private GoogleSignInHelper() {
    }

    static synchronized GoogleSignInHelper getInstance() {
        if (instance == null) {
            instance = new GoogleSignInHelper();
        }
        return instance;
    }

    void startLogin(Activity activity) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), REQUEST_CODE);
    }

    void handleSignInResult(Activity activity, GoogleSignInResult result) {
        if (result != null && result.isSuccess()) {
            GoogleSignInAccount account = result.getSignInAccount();
            handleSuccessCallback(account.getIdToken(), "", account.getId(), OMOSocialLoginResultInternal.OMOSocialLoginProvider.Google);
        } else {
            handleFailCallback(5602, "Google sign-in failed");
        }
    }
}
