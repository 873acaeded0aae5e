/*
 * Represents one registration button. At construction it turns a provider key into a localized
 * title and an icon. On click it forwards to the matching handler on its owning
 * SocialRegisterButtonViewModel. The keys are that class's string constants, compared exactly in
 * both switches.
 */
package omo.albefen.sdk.internal;

import androidx.annotation.DrawableRes;
import androidx.databinding.Bindable;

import omo.albefen.sdk.R;

public class SocialRegisterButtonItemViewModel extends BaseViewModel implements SocialRegistButtonItemContract.ViewModel {

    /**
     * A key that matches no case leaves title null and icon 0, and a click on it does nothing. A
     * null key makes both switches throw a NullPointerException.
     */
    private String provider;
    /**
     * Receives the forwarded clicks; when it is null, clicks are ignored.
     */
    private SocialRegisterButtonViewModel owner;

    @Bindable @DrawableRes
    private int icon;

    @Bindable
    private String title;

    public SocialRegisterButtonItemViewModel(String provider, SocialRegisterButtonViewModel owner){
        this.provider = provider;
        this.owner = owner;

        configureFromProvider();
    }

    /**
     * Each title is the sns_register_by string filled with the provider's name string, for example
     * the Facebook name for FACEBOOK. Only the name resource and the drawable differ between
     * cases.
     */
    private void configureFromProvider(){
        switch(provider){
            case SocialRegisterButtonViewModel.FACEBOOK: {
                title = LocationManager.getInstance().getStringById(R.string.sns_register_by, LocationManager.getInstance().getStringByResource(R.string.sns_register_facebook));
                icon = R.drawable.ic_signin_fb;
            } break;
            case SocialRegisterButtonViewModel.GOOGLE: {
                title = LocationManager.getInstance().getStringById(R.string.sns_register_by, LocationManager.getInstance().getStringByResource(R.string.sns_register_google));
                icon = R.drawable.ic_signin_google;
            } break;
            case SocialRegisterButtonViewModel.TWITTER: {
                title = LocationManager.getInstance().getStringById(R.string.sns_register_by, LocationManager.getInstance().getStringByResource(R.string.sns_register_twitter));
                icon = R.drawable.ic_signin_tw;
            } break;
            case SocialRegisterButtonViewModel.EMAIL: {
                title = LocationManager.getInstance().getStringById(R.string.sns_register_by, LocationManager.getInstance().getStringByResource(R.string.sns_register_email));
                icon = R.drawable.ic_signin_email;
            } break;
            case SocialRegisterButtonViewModel.LINE: {
                title = LocationManager.getInstance().getStringById(R.string.sns_register_by, LocationManager.getInstance().getStringByResource(R.string.sns_register_line));
                icon = R.drawable.ic_signin_line;
            }
        }
    }

    public int getIcon(){
        return icon;
    }

    public String getTitle(){
        return title;
    }

    @Override
    public void onItemClick() {
        // Only FACEBOOK, GOOGLE, TWITTER and EMAIL reach a handler; any other key leaves the
        // switch without effect.
        if(owner != null) {
            switch (provider) {
                case SocialRegisterButtonViewModel.FACEBOOK: {
                    owner.onFacebookRegisterClick();
                }
                break;
                case SocialRegisterButtonViewModel.GOOGLE: {
                    owner.onGoogleRegisterClick();
                }
                break;
                case SocialRegisterButtonViewModel.TWITTER: {
                    owner.onTwitterRegisterClick();
                }
                break;
                case SocialRegisterButtonViewModel.EMAIL: {
                    owner.onEmailRegisterClick();
                }
            }
        }
    }
}
