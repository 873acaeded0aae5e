package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoProfileViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;

/**
 * Base binding for omo_activity_profile, the signed-in member's profile.
 */
public abstract class OmoActivityProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final AppCompatCheckBox cbAdv;

    @NonNull
    public final LinearLayout llDateGender;

    @NonNull
    public final OmoToolbarWithIconBinding toolbarLayout;

    @NonNull
    public final TextView tvAgeGroup;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvChangePassword;

    @NonNull
    public final TextView tvDisplayName;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvLinkage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSubscription;

    @Bindable
    protected OmoToolbarWithIconViewModel mToolbarViewModel;

    @Bindable
    protected OmoProfileViewModel mViewModel;

    protected OmoActivityProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnLogout, Button btnUpdate, AppCompatCheckBox cbAdv, LinearLayout llDateGender, OmoToolbarWithIconBinding toolbarLayout, TextView tvAgeGroup, TextView tvBirthday, TextView tvChangePassword, TextView tvDisplayName, TextView tvEmail, TextView tvGender, TextView tvLinkage, TextView tvName, TextView tvPhone, TextView tvSubscription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.btnUpdate = btnUpdate;
        this.cbAdv = cbAdv;
        this.llDateGender = llDateGender;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.tvAgeGroup = tvAgeGroup;
        this.tvBirthday = tvBirthday;
        this.tvChangePassword = tvChangePassword;
        this.tvDisplayName = tvDisplayName;
        this.tvEmail = tvEmail;
        this.tvGender = tvGender;
        this.tvLinkage = tvLinkage;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSubscription = tvSubscription;
    }

    public abstract void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel);

    @Nullable
    public OmoToolbarWithIconViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable OmoProfileViewModel viewModel);

    @Nullable
    public OmoProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityProfileBinding>inflate(inflater, R.layout.omo_activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static OmoActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityProfileBinding>inflate(inflater, R.layout.omo_activity_profile, null, false, component);
    }

    public static OmoActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoActivityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoActivityProfileBinding) bind(component, view, R.layout.omo_activity_profile);
    }
}
