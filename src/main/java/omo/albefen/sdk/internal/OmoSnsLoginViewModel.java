package omo.albefen.sdk.internal;

/**
 * View model of the e-mail login reached from the social registration screens: the same e-mail
 * login as the login screen's.
 */
public class OmoSnsLoginViewModel extends OmoLoginViewModel {

    protected OmoSnsLoginViewModel() {
    }
}
