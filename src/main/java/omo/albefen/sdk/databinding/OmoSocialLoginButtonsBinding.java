package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.SocialLoginButtonsViewModel;

/**
 * Base binding for omo_social_login_buttons, the list of social login buttons.
 */
public abstract class OmoSocialLoginButtonsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvSocialLoginButtons;

    @Bindable
    protected SocialLoginButtonsViewModel mViewModel;

    protected OmoSocialLoginButtonsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSocialLoginButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSocialLoginButtons = rvSocialLoginButtons;
    }

    public abstract void setViewModel(@Nullable SocialLoginButtonsViewModel viewModel);

    @Nullable
    public SocialLoginButtonsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoSocialLoginButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSocialLoginButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSocialLoginButtonsBinding>inflate(inflater, R.layout.omo_social_login_buttons, root, attachToRoot, component);
    }

    @NonNull
    public static OmoSocialLoginButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSocialLoginButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSocialLoginButtonsBinding>inflate(inflater, R.layout.omo_social_login_buttons, null, false, component);
    }

    public static OmoSocialLoginButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoSocialLoginButtonsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoSocialLoginButtonsBinding) bind(component, view, R.layout.omo_social_login_buttons);
    }
}
