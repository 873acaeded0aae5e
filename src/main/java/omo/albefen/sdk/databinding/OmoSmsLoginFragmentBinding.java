package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.ParentArchViewModel;

/**
 * Base binding for omo_sms_login_fragment, the login form with the e-mail and phone inputs the host puts in.
 */
public abstract class OmoSmsLoginFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final FrameLayout emailLoginInput;

    @NonNull
    public final FrameLayout smsNumberInput;

    @Bindable
    protected ParentArchViewModel mViewModel;

    protected OmoSmsLoginFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnLogin, FrameLayout emailLoginInput, FrameLayout smsNumberInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.emailLoginInput = emailLoginInput;
        this.smsNumberInput = smsNumberInput;
    }

    public abstract void setViewModel(@Nullable ParentArchViewModel viewModel);

    @Nullable
    public ParentArchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoSmsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSmsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSmsLoginFragmentBinding>inflate(inflater, R.layout.omo_sms_login_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static OmoSmsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSmsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSmsLoginFragmentBinding>inflate(inflater, R.layout.omo_sms_login_fragment, null, false, component);
    }

    public static OmoSmsLoginFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoSmsLoginFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoSmsLoginFragmentBinding) bind(component, view, R.layout.omo_sms_login_fragment);
    }
}
