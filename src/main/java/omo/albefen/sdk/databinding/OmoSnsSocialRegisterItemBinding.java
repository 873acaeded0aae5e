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
import omo.albefen.sdk.internal.SocialRegisterButtonItemViewModel;

/**
 * Base binding for omo_sns_social_register_item, one registration button.
 */
public abstract class OmoSnsSocialRegisterItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected SocialRegisterButtonItemViewModel mViewModel;

    protected OmoSnsSocialRegisterItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llButton, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llButton = llButton;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable SocialRegisterButtonItemViewModel viewModel);

    @Nullable
    public SocialRegisterButtonItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoSnsSocialRegisterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSnsSocialRegisterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSnsSocialRegisterItemBinding>inflate(inflater, R.layout.omo_sns_social_register_item, root, attachToRoot, component);
    }

    @NonNull
    public static OmoSnsSocialRegisterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSnsSocialRegisterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSnsSocialRegisterItemBinding>inflate(inflater, R.layout.omo_sns_social_register_item, null, false, component);
    }

    public static OmoSnsSocialRegisterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoSnsSocialRegisterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoSnsSocialRegisterItemBinding) bind(component, view, R.layout.omo_sns_social_register_item);
    }
}
