/*
 * Holds the email typed on the forgot-password screen. On send it validates the address locally
 * before asking ApiClient to send the forgot-password email, and ForgotPasswordSuccessAction or
 * ForgotPasswordErrorConsumer handles the outcome. An invalid address passes the validator's
 * message id to the view.
 */
package omo.albefen.sdk.internal;

import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;

public class OmoForgotPasswordViewModel extends BaseViewModel<ForgotPasswordContract.View> implements ForgotPasswordContract.ViewModel{

    @Bindable
    String email;

    protected OmoForgotPasswordViewModel() {
    }

    public String getEmail() {
        return email;
    }

    @Override
    public void onSendClick() {
        final ForgetPasswordRequestModelInternal forgetPasswordRequestModelInternal = new ForgetPasswordRequestModelInternal.Builder()
                .email(getEmail())
                .build();

        final Validator.Result result = Validator.validateForgetPassword(forgetPasswordRequestModelInternal);
        if (result.isValid()) {
            completableBridge(ApiClient.getInstance().sendForgotPasswordEmail(forgetPasswordRequestModelInternal), new ForgotPasswordSuccessAction(this), new ForgotPasswordErrorConsumer(this), true);
        } else {
            view.createErrorMessage(result.getErrorMessage());
        }
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }
}
