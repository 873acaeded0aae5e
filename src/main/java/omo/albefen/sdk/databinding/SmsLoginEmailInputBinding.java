package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoSmsEmailInputViewModel;

/**
 * Base binding for sms_login_email_input, the email and password inputs of the SMS screens.
 */
public abstract class SmsLoginEmailInputBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emailInputRoot;

    @NonNull
    public final EditText etEmailText;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordAgain;

    @NonNull
    public final RelativeLayout etPasswordAgainText;

    @NonNull
    public final RelativeLayout etPasswordText;

    @NonNull
    public final ImageView ivComfirmPw;

    @NonNull
    public final ImageView pwShowIcon;

    @Bindable
    protected OmoSmsEmailInputViewModel mViewModel;

    protected SmsLoginEmailInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout emailInputRoot, EditText etEmailText, EditText etPassword, EditText etPasswordAgain, RelativeLayout etPasswordAgainText, RelativeLayout etPasswordText, ImageView ivComfirmPw, ImageView pwShowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInputRoot = emailInputRoot;
        this.etEmailText = etEmailText;
        this.etPassword = etPassword;
        this.etPasswordAgain = etPasswordAgain;
        this.etPasswordAgainText = etPasswordAgainText;
        this.etPasswordText = etPasswordText;
        this.ivComfirmPw = ivComfirmPw;
        this.pwShowIcon = pwShowIcon;
    }

    public abstract void setViewModel(@Nullable OmoSmsEmailInputViewModel viewModel);

    @Nullable
    public OmoSmsEmailInputViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SmsLoginEmailInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmsLoginEmailInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SmsLoginEmailInputBinding>inflate(inflater, R.layout.sms_login_email_input, root, attachToRoot, component);
    }

    @NonNull
    public static SmsLoginEmailInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmsLoginEmailInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SmsLoginEmailInputBinding>inflate(inflater, R.layout.sms_login_email_input, null, false, component);
    }

    public static SmsLoginEmailInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SmsLoginEmailInputBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SmsLoginEmailInputBinding) bind(component, view, R.layout.sms_login_email_input);
    }
}
