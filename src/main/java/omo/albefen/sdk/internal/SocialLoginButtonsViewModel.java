/*
 * Builds the row of social-login buttons from the SDK configuration and handles a click on each
 * one. A click starts that provider's login flow and then logs analytics events. The constructor
 * fills a SocialLoginButtonsAdapter once, and each button item gets this view model as its owner,
 * so its clicks come back here. The events logged depend on the hosting activity. On
 * OmoPreRegistrationActivity two register events are logged, first the provider and then
 * NEW_REGISTRATION. On any other activity a single SNS-login-click event is logged.
 */
package omo.albefen.sdk.internal;

import android.app.Activity;

import androidx.databinding.Bindable;

import omo.albefen.sdk.internal.logging_enums.OMOLogRegisterEventActionType;
import omo.albefen.sdk.internal.social_login_buttons_adapter_system.SocialLoginButtonsAdapter;

public class SocialLoginButtonsViewModel extends BaseViewModel implements SocialLoginButtonsContract.ViewModel {

    /**
     * Bindable so the layout can read the adapter; it is assigned once, in setupButtons, during
     * construction.
     */
    @Bindable
    SocialLoginButtonsAdapter adapter;

    public SocialLoginButtonsViewModel(BaseView view){
        this.view = view;
        setupButtons();
    }

    // Adds a button for the given provider only if the configuration lists it as enabled
    private void addProviderButton(String provider){
        // Matching ignores case and stops at the first entry with that name, even when that entry
        // is disabled, so a later duplicate entry is never checked. The item gets
        // spm.getProvider(), so it keeps the configuration's spelling rather than the argument's.
        for(SnsProviderModel spm : SdkManager.getInstance().getConfiguration().getSnsProviders()){
            if(spm.getProvider().equalsIgnoreCase(provider)){
                if(spm.isEnabled()){
                    adapter.add(new SocialLoginButtonItemViewModel(spm.getProvider(), this));
                }
                break;
            }
        }
    }

    private void setupButtons(){
        adapter = new SocialLoginButtonsAdapter();
        // With no configuration the adapter stays empty and no buttons are added. The calls add
        // items in the order Facebook, Google, Twitter, LINE, skipping any that are disabled or
        // not listed.
        if(SdkManager.getInstance().getConfiguration() != null) {
            addProviderButton("FACEBOOK");
            addProviderButton("GOOGLE");
            addProviderButton("TWITTER");
            addProviderButton("LINE");
        }
    }

    public SocialLoginButtonsAdapter getAdapter(){
        return adapter;
    }


    /**
     * The login flow is started first and the events are logged after it; the other three click
     * handlers keep the same order.
     */
    @Override
    public void onFacebookLoginClick() {
        //Login
        FacebookLoginManager.getInstance().startLogin(view.getSupportActivity());

        if(this.view.getSupportActivity() instanceof OmoPreRegistrationActivity){
            OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.FACEBOOK));

            OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.NEW_REGISTRATION));
        }else{
            OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildSnsLoginClick(OMOLogRegisterEventActionType.CLICK_FACEBOOK));

        }
    }

    @Override
    public void onGoogleLoginClick() {
        // The Google helper takes an Activity, hence the cast; the other managers take
        // getSupportActivity() as it is returned.
        GoogleSignInHelper.getInstance().startLogin((Activity) view.getSupportActivity());

        if(this.view.getSupportActivity() instanceof OmoPreRegistrationActivity){

            OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.GOOGLE));

            OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.NEW_REGISTRATION));
        }else{
            OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildSnsLoginClick(OMOLogRegisterEventActionType.CLICK_GOOGLE));

        }

    }

    @Override
    public void onLineLoginClick() {
        LineLoginManager.getInstance().startLogin(view.getSupportActivity());

        if(this.view.getSupportActivity() instanceof OmoPreRegistrationActivity){

            OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.LINE));

            OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.NEW_REGISTRATION));
        }else{
            OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildSnsLoginClick(OMOLogRegisterEventActionType.CLICK_LINE));

        }
    }

    @Override
    public void onTwitterLoginClick() {
        // Twitter login goes through SocialLoginManager, not a manager named for the provider.
        SocialLoginManager.getInstance().startLogin(view.getSupportActivity());

        if(this.view.getSupportActivity() instanceof OmoPreRegistrationActivity){

            OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.TWITTER));

            OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.NEW_REGISTRATION));
        }else{
            OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildSnsLoginClick(OMOLogRegisterEventActionType.CLICK_TWITTER));

        }

    }
}
