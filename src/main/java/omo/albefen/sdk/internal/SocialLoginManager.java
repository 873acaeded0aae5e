package omo.albefen.sdk.internal;

import android.app.Activity;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

/**
 * Twitter login for the sign-in screens. The screens pass their activity results to
 * getCallbackManager().
 */
class SocialLoginManager extends BaseLoginManager {

    private static SocialLoginManager instance;

    private final TwitterAuthClient authClient = new TwitterAuthClient();

    private SocialLoginManager() {
    }

    static synchronized SocialLoginManager getInstance() {
        if (instance == null) {
            instance = new SocialLoginManager();
        }
        return instance;
    }

    TwitterAuthClient getCallbackManager() {
        return authClient;
    }

    void startLogin(Activity activity) {
        authClient.authorize(activity, new TwitterLoginCallback(this));
    }

    static class TwitterLoginCallback extends Callback<TwitterSession> {
        private final SocialLoginManager manager;

        TwitterLoginCallback(SocialLoginManager manager) {
            this.manager = manager;
        }

        @Override
        public void success(Result<TwitterSession> result) {
            manager.handleSuccessCallback(result.data.getAuthToken().token, result.data.getAuthToken().secret,
                    String.valueOf(result.data.getUserId()), OMOSocialLoginResultInternal.OMOSocialLoginProvider.Twitter);
        }

        @Override
        public void failure(TwitterException exception) {
            manager.handleFailCallback(5602, exception.getMessage());
        }
    }
}
