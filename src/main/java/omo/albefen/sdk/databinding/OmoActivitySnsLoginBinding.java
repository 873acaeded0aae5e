package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.albefen.sdk.internal.OmoSnsLoginViewModel;

/**
 * Base binding for omo_activity_sns_login.
 */
public abstract class OmoActivitySnsLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtPassword;

    @NonNull
    public final RelativeLayout snsLoginViewContainer;

    @NonNull
    public final OmoToolbarWithCenterViewBinding toolbarLayout;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvTop;

    @Bindable
    protected OmoCenterViewToolbarViewModel mToolbarViewModel;

    @Bindable
    protected OmoSnsLoginViewModel mViewModel;

    protected OmoActivitySnsLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnLogin, EditText edtEmail, EditText edtPassword, RelativeLayout snsLoginViewContainer, OmoToolbarWithCenterViewBinding toolbarLayout, TextView tvForgotPassword, TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.snsLoginViewContainer = snsLoginViewContainer;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.tvForgotPassword = tvForgotPassword;
        this.tvTop = tvTop;
    }

    public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel toolbarViewModel);

    @Nullable
    public OmoCenterViewToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable OmoSnsLoginViewModel viewModel);

    @Nullable
    public OmoSnsLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoActivitySnsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivitySnsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivitySnsLoginBinding>inflate(inflater, R.layout.omo_activity_sns_login, root, attachToRoot, component);
    }

    @NonNull
    public static OmoActivitySnsLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivitySnsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivitySnsLoginBinding>inflate(inflater, R.layout.omo_activity_sns_login, null, false, component);
    }

    public static OmoActivitySnsLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoActivitySnsLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoActivitySnsLoginBinding) bind(component, view, R.layout.omo_activity_sns_login);
    }
}
