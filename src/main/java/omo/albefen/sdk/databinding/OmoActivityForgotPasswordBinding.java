package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoForgotPasswordViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;

/**
 * Base binding for omo_activity_forgot_password.
 */
public abstract class OmoActivityForgotPasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button btnResend;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final OmoToolbarWithIconBinding toolbarLayout;

    @NonNull
    public final TextView tvForgotPasswordDesc;

    @Bindable
    protected OmoToolbarWithIconViewModel mToolbarViewModel;

    @Bindable
    protected OmoForgotPasswordViewModel mViewModel;

    protected OmoActivityForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnResend, EditText edtEmail, FrameLayout toolbarContainer, OmoToolbarWithIconBinding toolbarLayout, TextView tvForgotPasswordDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResend = btnResend;
        this.edtEmail = edtEmail;
        this.toolbarContainer = toolbarContainer;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.tvForgotPasswordDesc = tvForgotPasswordDesc;
    }

    public abstract void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel);

    @Nullable
    public OmoToolbarWithIconViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable OmoForgotPasswordViewModel viewModel);

    @Nullable
    public OmoForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityForgotPasswordBinding>inflate(inflater, R.layout.omo_activity_forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static OmoActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityForgotPasswordBinding>inflate(inflater, R.layout.omo_activity_forgot_password, null, false, component);
    }

    public static OmoActivityForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoActivityForgotPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoActivityForgotPasswordBinding) bind(component, view, R.layout.omo_activity_forgot_password);
    }
}
