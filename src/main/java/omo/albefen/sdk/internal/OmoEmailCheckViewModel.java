/*
 * Backs an email check screen whose behaviour depends on the emailCheck mode: setUpHeaderText,
 * onSendClick and onDoneClick each switch on it, so it must be set before any of them runs.
 * setEmail stores the shown address and seeds resendEmail, which the send paths use. Sending
 * builds a request model and checks it with Validator. A valid request goes to completableBridge
 * with the ApiClient call, a success action and an error consumer, each built around this view
 * model. An invalid one sends the validator's message to the view.
 */
package omo.albefen.sdk.internal;

import android.app.Activity;

import androidx.databinding.Bindable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;

public class OmoEmailCheckViewModel extends BaseViewModel<EmailCheckContract.View> implements EmailCheckContract.ViewModel {

    @Bindable
    String email;
    /**
     * Address used by the resend requests and by updateLoggedInEmail; it starts equal to email and
     * changes only through setEmail or setResendEmail.
     */
    @Bindable
    String resendEmail;
    /**
     * Screen mode; a switch on a null enum throws NullPointerException, so this must be set before
     * any of the switches below runs.
     */
    @Bindable
    OmoEmailCheckActivity.EmailCheck emailCheck;
    @Bindable
    CharSequence headerText;

    protected OmoEmailCheckViewModel() {
    }

    /**
     * Validation runs locally first, so an invalid address never reaches ApiClient; the result of
     * the call is handled by VerificationSuccessAction or EmailCheckErrorConsumer.
     */
    private void requestEmailVerification(final String email) {
        final VerificationEmailRequestModelInternal verificationEmailRequestModelInternal =
                new VerificationEmailRequestModelInternal.Builder()
                .email(email)
                .build();

        final Validator.Result result = Validator.validateVerificationEmail(verificationEmailRequestModelInternal);
        if (result.isValid()) {
            completableBridge(ApiClient.getInstance().sendVerificationEmail(verificationEmailRequestModelInternal), createVerificationAction(), createErrorConsumer(), true);
        } else {
            view.createErrorMessage(result.getErrorMessage());
        }
    }

    private Action createPasswordResetAction() {
        return new PasswordResetSuccessAction(this);
    }

    private Action createVerificationAction() {
        return new VerificationSuccessAction(this);
    }

    /**
     * Copies resendEmail into the stored user profile only when a user is logged in and the
     * profile's email differs, so an unchanged address makes no updateUser call.
     */
    final void updateLoggedInEmail() {
        if (SdkManager.getInstance().isLoggedIn() && !SdkManager.getInstance().getUserProfile().getEmail().equals(getResendEmail())) {
            SdkManager.getInstance().updateUser(SdkManager.getInstance().getUserProfile()
                    .toBuilder()
                    .email(getResendEmail())
                    .build());
        }
    }

    public String getEmail() {
        return email;
    }

    public OmoEmailCheckActivity.EmailCheck getEmailCheck() {
        return emailCheck;
    }

    public CharSequence getHeaderText() {
        return headerText;
    }

    public String getResendEmail() {
        return resendEmail;
    }

    /**
     * FORGOT_PASSWORD has no case and falls to default, which only finishes; the two not-verified
     * modes report a result and leave the activity open.
     */
    @Override
    public void onDoneClick() {
        switch (getEmailCheck()) {
            case EMAIL_VERIFICATION:
                // A logged-in, verified account becomes an EMAIL login result, routed to the terms
                // screen when the profile still has to read them and to AuthResultHandler
                // otherwise; an unverified account only refreshes its verification state.
                if (SdkManager.getInstance().isLoggedIn()) {
                    if (SdkManager.getInstance().getAccount().isEmailVerified()) {
                        final OMOAuthActionResult res = OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(OMOLoginResult.OMOLoginSource.EMAIL, SdkManager.getInstance().getAccount()));
                        if (SdkManager.getInstance().getUserProfile().isShouldReadTnc()) {
                            OmoTncActivity.start(view.getSupportActivity(), OMOLoginResult.OMOLoginSource.EMAIL);
                        } else {
                            AuthResultHandler.handleResult(view.getSupportActivity(), res);
                        }
                    } else {
                        SdkManager.getInstance().refreshEmailVerification();
                    }
                }
                // Runs for every EMAIL_VERIFICATION outcome, logged in or not. finish() only
                // schedules the close, so the intent can still be read on the next line, and an
                // "external" extra set to true also clears the external session.
                view.setEmailVerificationResult();
                view.getSupportActivity().finish();
                if(view.getSupportActivity().getIntent().getBooleanExtra("external", false)){
                    SdkManager.getInstance().clearExternalSession();
                }
                break;
            case EMAIL_VERIFICATION_ADD_EMAIL:
                view.getSupportActivity().setResult(Activity.RESULT_OK);
                view.getSupportActivity().finish();
                break;
            case RESET_PASSWORD:
                view.getSupportActivity().finish();
                break;

            case EMAIL_NOT_VERIFIED_NOT_EXPIRED:
                view.setEmailNotVerifiedResult();
                break;

            case EMAIL_NOT_VERIFIED_EXPIRED:
                view.setEmailNotVerifiedResult();
                break;

            default:
                view.getSupportActivity().finish();
                break;

        }

    }

    /**
     * A verification mail is resent for EMAIL_VERIFICATION and EMAIL_NOT_VERIFIED_NOT_EXPIRED, and
     * a reset mail for RESET_PASSWORD and FORGOT_PASSWORD; EMAIL_VERIFICATION_ADD_EMAIL,
     * EMAIL_NOT_VERIFIED_EXPIRED and any other mode send nothing.
     */
    @Override
    public void onSendClick() {
        switch (getEmailCheck()) {
            case EMAIL_VERIFICATION:
                requestEmailVerification(getResendEmail());
                break;
            case EMAIL_VERIFICATION_ADD_EMAIL:
                break;
            case RESET_PASSWORD:
                requestPasswordReset(getResendEmail());
                break;
            case FORGOT_PASSWORD:
                requestPasswordReset(getResendEmail());
                break;
            case EMAIL_NOT_VERIFIED_NOT_EXPIRED:
                requestEmailVerification(getResendEmail());
                break;

        }

    }

    /**
     * Overwrites resendEmail with the same address, so a separate resend address must be set after
     * this call.
     */
    public void setEmail(String email) {
        this.email = email;
        setResendEmail(email);
        notifyPropertyChanged(BR.email);
    }

    public void setEmailCheck(OmoEmailCheckActivity.EmailCheck emailCheck) {
        this.emailCheck = emailCheck;
        notifyPropertyChanged(BR.emailCheck);
    }

    public void setHeaderText(CharSequence headerText) {
        this.headerText = headerText;
        notifyPropertyChanged(BR.headerText);
    }

    public void setResendEmail(String resendEmail) {
        this.resendEmail = resendEmail;
    }

    /**
     * Reads the email field, not resendEmail; the two verification modes share one pair of
     * strings, and unlisted modes leave headerText unchanged.
     */
    @Override
    public void setUpHeaderText() {
        switch (getEmailCheck()) {

            case EMAIL_VERIFICATION_ADD_EMAIL:
            case EMAIL_VERIFICATION:
                setHeaderText(OmoUtil.buildTintedText(email
                        , LocationManager.getInstance().getStringByResource(R.string.email_verification_screen_description_first_part)
                        , LocationManager.getInstance().getStringByResource(R.string.email_verification_screen_description_second_part)));
                break;
            case RESET_PASSWORD:
                setHeaderText(OmoUtil.buildTintedText(email
                        , LocationManager.getInstance().getStringByResource(R.string.change_password_screen_description_first_part)
                        , LocationManager.getInstance().getStringByResource(R.string.change_password_screen_description_second_part)));
                break;
            case FORGOT_PASSWORD:
                // Splits the description around the %userEmail% placeholder
                String result = LocationManager.getInstance().getStringByResource(R.string.forgot_password_screen_two_description);
                // One character is dropped on each side of the placeholder, normally a space. For
                // "We sent a link to %userEmail% now." the placeholder starts at index 18, so
                // firstPart is characters 0 to 16, "We sent a link to". It ends at index 28, so
                // indexOfLastPart is 30 and secondPart is "now.". Math.max and Math.min keep the
                // bounds in range when the placeholder opens or closes the text, which gives an
                // empty part.
                if (result.contains("%userEmail%")) {
                    String firstPart = result.substring(0, Math.max(0, result.indexOf("%userEmail%") - 1));
                    int indexOfLastPart = Math.min(result.length(), result.lastIndexOf("%userEmail%") + "%userEmail%".length() + 1);
                    String secondPart = result.substring(indexOfLastPart, result.length());
                    setHeaderText(OmoUtil.buildTintedText(email
                            , firstPart
                            , secondPart));
                } else {
                    setHeaderText(result);
                }
                break;
            case EMAIL_NOT_VERIFIED_NOT_EXPIRED:
                setHeaderText(LocationManager.getInstance().getStringByResource(R.string.email_verification_reminder_screen_message_within_grace_period));
                break;

            case EMAIL_NOT_VERIFIED_EXPIRED:
                setHeaderText(LocationManager.getInstance().getStringByResource(R.string.email_verification_reminder_screen_message_beyond_grace_period));
                break;
            default:
                break;
        }
    }

    /**
     * Follows the same validate-then-send steps as requestEmailVerification, against the
     * forgot-password call, with PasswordResetSuccessAction on success.
     */
    private void requestPasswordReset(final String email) {
        final ForgetPasswordRequestModelInternal forgetPasswordRequestModelInternal = new ForgetPasswordRequestModelInternal.Builder()
                .email(email)
                .build();

        final Validator.Result result = Validator.validateForgetPassword(forgetPasswordRequestModelInternal);
        if (result.isValid()) {
            completableBridge(ApiClient.getInstance().sendForgotPasswordEmail(forgetPasswordRequestModelInternal), createPasswordResetAction(), createErrorConsumer(), true);
        } else {
            view.createErrorMessage(result.getErrorMessage());
        }
    }

    private Consumer<Throwable> createErrorConsumer() {
        return new EmailCheckErrorConsumer(this);
    }
}
