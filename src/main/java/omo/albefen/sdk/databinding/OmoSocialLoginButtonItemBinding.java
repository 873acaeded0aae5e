package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.SocialLoginButtonItemViewModel;

/**
 * Base binding for omo_social_login_button_item, one social login button.
 */
public abstract class OmoSocialLoginButtonItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected SocialLoginButtonItemViewModel mViewModel;

    protected OmoSocialLoginButtonItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llButton, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llButton = llButton;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable SocialLoginButtonItemViewModel viewModel);

    @Nullable
    public SocialLoginButtonItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoSocialLoginButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSocialLoginButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSocialLoginButtonItemBinding>inflate(inflater, R.layout.omo_social_login_button_item, root, attachToRoot, component);
    }

    @NonNull
    public static OmoSocialLoginButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSocialLoginButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSocialLoginButtonItemBinding>inflate(inflater, R.layout.omo_social_login_button_item, null, false, component);
    }

    public static OmoSocialLoginButtonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoSocialLoginButtonItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoSocialLoginButtonItemBinding) bind(component, view, R.layout.omo_social_login_button_item);
    }
}
