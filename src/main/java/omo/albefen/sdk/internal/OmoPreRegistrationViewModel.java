package omo.albefen.sdk.internal;

/**
 * Backs the pre-registration screen: the e-mail registration starts from here.
 */
public class OmoPreRegistrationViewModel extends BaseViewModel<BaseView> implements PreRegistrationContract.ViewModel {

    protected OmoPreRegistrationViewModel() {
    }

    @Override
    public void onRegistrationClick() {
        Navigator.openRegistration(view.getSupportActivity(), OmoRegistrationActivity.RegistrationState.NEW_REGISTRATION);
    }
}
