package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.ParentArchViewModel;

/**
 * Base binding for omo_sms_reg_fragment, the registration form with the e-mail and phone inputs the fragment puts in.
 */
public abstract class OmoSmsRegFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout emailLoginInput;

    @NonNull
    public final View emailSeparatorLeft;

    @NonNull
    public final View emailSeparatorRight;

    @NonNull
    public final AppCompatCheckBox promotionCheck;

    @NonNull
    public final TextView screenChangerText;

    @NonNull
    public final FrameLayout smsNumberInput;

    @NonNull
    public final View smsSeparatorLeft;

    @NonNull
    public final View smsSeparatorRight;

    @NonNull
    public final AppCompatCheckBox tncCheck;

    @NonNull
    public final TextView tncPrivacyText;

    @Bindable
    protected ParentArchViewModel mSocialLoginButtonsViewModel;

    @Bindable
    protected ParentArchViewModel mViewModel;

    protected OmoSmsRegFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout emailLoginInput, View emailSeparatorLeft, View emailSeparatorRight, AppCompatCheckBox promotionCheck, TextView screenChangerText, FrameLayout smsNumberInput, View smsSeparatorLeft, View smsSeparatorRight, AppCompatCheckBox tncCheck, TextView tncPrivacyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailLoginInput = emailLoginInput;
        this.emailSeparatorLeft = emailSeparatorLeft;
        this.emailSeparatorRight = emailSeparatorRight;
        this.promotionCheck = promotionCheck;
        this.screenChangerText = screenChangerText;
        this.smsNumberInput = smsNumberInput;
        this.smsSeparatorLeft = smsSeparatorLeft;
        this.smsSeparatorRight = smsSeparatorRight;
        this.tncCheck = tncCheck;
        this.tncPrivacyText = tncPrivacyText;
    }

    public abstract void setSocialLoginButtonsViewModel(@Nullable ParentArchViewModel socialLoginButtonsViewModel);

    @Nullable
    public ParentArchViewModel getSocialLoginButtonsViewModel() {
        return mSocialLoginButtonsViewModel;
    }

    public abstract void setViewModel(@Nullable ParentArchViewModel viewModel);

    @Nullable
    public ParentArchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoSmsRegFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSmsRegFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSmsRegFragmentBinding>inflate(inflater, R.layout.omo_sms_reg_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static OmoSmsRegFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSmsRegFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSmsRegFragmentBinding>inflate(inflater, R.layout.omo_sms_reg_fragment, null, false, component);
    }

    public static OmoSmsRegFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoSmsRegFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoSmsRegFragmentBinding) bind(component, view, R.layout.omo_sms_reg_fragment);
    }
}
