package omo.albefen.sdk.internal;

import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.internal.logging_enums.OMOLogRegisterEventActionType;
import omo.albefen.sdk.response_model.AccountModel;
import omo.albefen.sdk.response_model.ProfileModel;

/**
 * Backs the login screen: e-mail and password login, and the ways to the forgot-password and
 * registration screens.
 */
public class OmoLoginViewModel extends BaseViewModel<OmoLoginViewModel.LoginView> {

    /**
     * What a login screen offers its view model besides BaseView.
     */
    interface LoginView extends BaseView {

        void onLoginCallback(AccountModel accountModel, OMOLoginResult.OMOLoginSource source, Throwable error);

        void finish();
    }

    @Bindable
    String email;

    @Bindable
    String password;

    protected OmoLoginViewModel() {
    }

    /**
     * A social login started from the screen's buttons reports on the event bus; a failed one is shown.
     */
    @Override
    public void onAttach(LoginView view) {
        super.onAttach(view);
        addReference(RxEventBus.getInstance().subscribe(event -> {
            if (event.getEventId() == RxEventBus.RxEvent.RxEventId.OMO_SOCIAL_LOGIN && event.getData() instanceof OMOSocialLoginResultInternal
                    && ((OMOSocialLoginResultInternal) event.getData()).getError() != null) {
                view.showError(((OMOSocialLoginResultInternal) event.getData()).getError().getMessage());
            }
        }));
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    /**
     * Validates locally first; an invalid e-mail or password sends no request.
     */
    public void onLoginClick() {
        EmailLoginRequestModelInternal model = new EmailLoginRequestModelInternal.Builder()
                .email(getEmail())
                .password(getPassword())
                .build();
        Validator.Result result = Validator.validateEmailLogin(model);
        if (result.isValid()) {
            OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildEmailLoginSubmit());
            singleBridge(SdkManager.getInstance().loginWithEmail(model), new EmailLoginResultObserver(this), true);
            OMOLoggingManager.getInstance().logAdditionalEventData(LogEvents.buildEventLogin(OMOLogRegisterEventActionType.EMAIL));
        } else {
            view.showError(LocationManager.getInstance().getStringByResource(result.getErrorMessage()));
        }
    }

    public void onForgotPasswordClick() {
        Navigator.openForgotPassword(view.getSupportActivity());
    }

    public void onRegistrationClick() {
        Navigator.openRegistration(view.getSupportActivity(), OmoRegistrationActivity.RegistrationState.NEW_REGISTRATION);
    }

    /**
     * A blocked profile ends the session. An unverified e-mail goes to the verification screen
     * (request 655), and an account that has to read the terms goes to the terms screen first;
     * both of those finish the login themselves.
     */
    final void handleLoginResult(AccountModel accountModel) {
        if (SdkManager.getInstance().getCurrentProfile().getOmoProfileState() == ProfileModel.OMOProfileState.BLOCKED_PROFILE) {
            SdkManager.getInstance().clearSession();
        } else if (!accountModel.isEmailVerified()) {
            Navigator.startEmailCheck(view.getSupportActivity(), Navigator.EmailCheckResultId.LOGIN_EMAIL_CHECK_RESULT_ID, getEmail(), OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION);
        } else if (SdkManager.getInstance().getUserProfile().isShouldReadTnc()) {
            OmoTncActivity.start(view.getSupportActivity(), OMOLoginResult.OMOLoginSource.EMAIL);
            view.finish();
        } else {
            view.onLoginCallback(accountModel, OMOLoginResult.OMOLoginSource.EMAIL, null);
        }
    }
}
