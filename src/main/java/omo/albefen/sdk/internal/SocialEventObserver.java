package omo.albefen.sdk.internal;

import android.app.Activity;

import androidx.lifecycle.Observer;

/**
 * Starts the login of the social button clicked on RegFragment; the result comes back through the
 * fragment's activity result.
 */
class SocialEventObserver implements Observer<Integer> {
    private final RegFragment fragment;

    SocialEventObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer provider) {
        Activity activity = fragment.getSupportActivity();
        switch (provider) {
            case OmoSnsLoginBtnViewModel.EVENT_FACEBOOK:
                FacebookLoginManager.getInstance().startLogin(activity);
                break;
            case OmoSnsLoginBtnViewModel.EVENT_GOOGLE:
                GoogleSignInHelper.getInstance().startLogin(activity);
                break;
            case OmoSnsLoginBtnViewModel.EVENT_TWITTER:
                SocialLoginManager.getInstance().startLogin(activity);
                break;
            case OmoSnsLoginBtnViewModel.EVENT_LINE:
                LineLoginManager.getInstance().startLogin(activity);
                break;
            default:
                break;
        }
    }
}
