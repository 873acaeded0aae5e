package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoPreRegistrationViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;
import omo.albefen.sdk.internal.SocialLoginButtonsViewModel;

/**
 * Base binding for omo_activity_pre_registration, the choice between social and e-mail registration.
 */
public abstract class OmoActivityPreRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRegistration;

    @NonNull
    public final OmoSocialLoginButtonsBinding socialLoginButtons;

    @NonNull
    public final OmoToolbarWithIconBinding toolbarLayout;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected SocialLoginButtonsViewModel mSocialLoginButtonsViewModel;

    @Bindable
    protected OmoToolbarWithIconViewModel mToolbarViewModel;

    @Bindable
    protected OmoPreRegistrationViewModel mViewModel;

    protected OmoActivityPreRegistrationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnRegistration, OmoSocialLoginButtonsBinding socialLoginButtons, OmoToolbarWithIconBinding toolbarLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegistration = btnRegistration;
        this.socialLoginButtons = socialLoginButtons;
        setContainedBinding(this.socialLoginButtons);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.tvTitle = tvTitle;
    }

    public abstract void setSocialLoginButtonsViewModel(@Nullable SocialLoginButtonsViewModel socialLoginButtonsViewModel);

    @Nullable
    public SocialLoginButtonsViewModel getSocialLoginButtonsViewModel() {
        return mSocialLoginButtonsViewModel;
    }

    public abstract void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel);

    @Nullable
    public OmoToolbarWithIconViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable OmoPreRegistrationViewModel viewModel);

    @Nullable
    public OmoPreRegistrationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoActivityPreRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityPreRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityPreRegistrationBinding>inflate(inflater, R.layout.omo_activity_pre_registration, root, attachToRoot, component);
    }

    @NonNull
    public static OmoActivityPreRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityPreRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityPreRegistrationBinding>inflate(inflater, R.layout.omo_activity_pre_registration, null, false, component);
    }

    public static OmoActivityPreRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoActivityPreRegistrationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoActivityPreRegistrationBinding) bind(component, view, R.layout.omo_activity_pre_registration);
    }
}
