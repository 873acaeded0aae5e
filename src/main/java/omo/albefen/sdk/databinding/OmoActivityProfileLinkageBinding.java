package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoProfileLinkageViewModel;

/**
 * Base binding for omo_activity_profile_linkage, the Facebook pages a member can share to.
 */
public abstract class OmoActivityProfileLinkageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvPages;

    @NonNull
    public final OmoToolbarDefaultBinding toolbarLayout;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected OmoProfileLinkageViewModel mViewModel;

    protected OmoActivityProfileLinkageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPages, OmoToolbarDefaultBinding toolbarLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPages = rvPages;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable OmoProfileLinkageViewModel viewModel);

    @Nullable
    public OmoProfileLinkageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoActivityProfileLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityProfileLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityProfileLinkageBinding>inflate(inflater, R.layout.omo_activity_profile_linkage, root, attachToRoot, component);
    }

    @NonNull
    public static OmoActivityProfileLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityProfileLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityProfileLinkageBinding>inflate(inflater, R.layout.omo_activity_profile_linkage, null, false, component);
    }

    public static OmoActivityProfileLinkageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoActivityProfileLinkageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoActivityProfileLinkageBinding) bind(component, view, R.layout.omo_activity_profile_linkage);
    }
}
