/*
 * Drives the registration-button screen. It fills an adapter with Facebook, Google, Twitter and
 * email items, each pointing back here, and handles their clicks. A social click logs a
 * login-click event and then starts that provider's login. The email click logs a register event
 * and opens manual registration. As an OMOAuthActionHandler it closes the view with the result on
 * success and only writes errors to the debug log.
 */
package omo.albefen.sdk.internal;

import android.app.Activity;

import androidx.databinding.Bindable;

import omo.albefen.sdk.callback.OMOAuthActionHandler;
import omo.albefen.sdk.internal.logging_enums.OMOLogRegisterEventActionType;
import omo.albefen.sdk.internal.sns_regist_adapter_system.SocialRegisterButtonAdapter;

import timber.log.Timber;

public class SocialRegisterButtonViewModel extends BaseViewModel<SocialRegistButtonContract.View> implements SocialRegistButtonContract.ViewModel, OMOAuthActionHandler {

    /**
     * Provider keys that SocialRegisterButtonItemViewModel's switches compare against, so these
     * exact values must stay in step with its cases.
     */
    public static final String FACEBOOK = "FACEBOOK";
    public static final String GOOGLE = "GOOGLE";
    public static final String TWITTER = "TWITTER";
    public static final String EMAIL = "EMAIL";
    public static final String LINE = "LINE";

    @Bindable
    SocialRegisterButtonAdapter adapter;

    public SocialRegisterButtonViewModel(SocialRegistButtonContract.View view){
        this.view = view;
        setupItems();
    }

    private void setupItems(){
        // The adapter is built once, in the constructor, and the add order sets the item order.
        adapter = new SocialRegisterButtonAdapter();
        adapter.add(new SocialRegisterButtonItemViewModel(FACEBOOK, this));
        adapter.add(new SocialRegisterButtonItemViewModel(GOOGLE, this));
        adapter.add(new SocialRegisterButtonItemViewModel(TWITTER, this));
        adapter.add(new SocialRegisterButtonItemViewModel(EMAIL, this));
    }

    public SocialRegisterButtonAdapter getAdapter(){
        return adapter;
    }

    @Override
    public void onFacebookRegisterClick() {

        // Unlike the login-button screen, the event is logged before login starts, and through
        // logOmoEventWithEventData.
        OMOLoggingManager.getInstance().logOmoEventWithEventData(LogEvents.buildSnsLoginClick(OMOLogRegisterEventActionType.CLICK_FACEBOOK));

        FacebookLoginManager.getInstance().startLogin(view.getSupportActivity());
    }

    @Override
    public void onGoogleRegisterClick() {
        OMOLoggingManager.getInstance().logOmoEventWithEventData(LogEvents.buildSnsLoginClick(OMOLogRegisterEventActionType.CLICK_GOOGLE));

        // The Google helper needs an Activity, so the support activity is cast.
        GoogleSignInHelper.getInstance().startLogin((Activity) view.getSupportActivity());
    }

    @Override
    public void onTwitterRegisterClick() {
        OMOLoggingManager.getInstance().logOmoEventWithEventData(LogEvents.buildSnsLoginClick(OMOLogRegisterEventActionType.CLICK_TWITTER));
        SocialLoginManager.getInstance().startLogin(view.getSupportActivity());
    }

    @Override
    public void onEmailRegisterClick() {
        OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.EMAIL));

        //start manual register view
        Navigator.openManualRegistration(view.getSupportActivity());
    }

    /**
     * A successful auth action closes the view and passes the result on.
     */
    @Override
    public void onSuccess(OMOAuthActionResult results) {
        view.onClose(results);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are only written to the debug log; the view is neither told nor closed.
        Timber.d(throwable);
    }
}
