package omo.albefen.sdk.internal;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

/**
 * Facebook login for the sign-in screens. The screens pass their activity results to
 * getCallbackManager().
 */
class FacebookLoginManager extends BaseLoginManager {

    private static FacebookLoginManager instance;

    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    private FacebookLoginManager() {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
    }

    static synchronized FacebookLoginManager getInstance() {
        if (instance == null) {
            instance = new FacebookLoginManager();
        }
        return instance;
    }

    CallbackManager getCallbackManager() {
        return callbackManager;
    }

    void startLogin(Activity activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    static class FacebookLoginCallback implements FacebookCallback<LoginResult> {
        private final FacebookLoginManager manager;

        FacebookLoginCallback(FacebookLoginManager manager) {
            this.manager = manager;
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            manager.handleSuccessCallback(loginResult.getAccessToken().getToken(), "", loginResult.getAccessToken().getUserId(),
                    OMOSocialLoginResultInternal.OMOSocialLoginProvider.Facebook);
        }

        @Override
        public void onCancel() {
            manager.handleFailCallback(5601, "Facebook login cancelled");
        }

        @Override
        public void onError(FacebookException error) {
            manager.handleFailCallback(5602, error.getMessage());
        }
    }
}
