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
import omo.albefen.sdk.internal.age_group_adapter_system.OmoAgeGroupAdapter;

/**
 * Base binding for omo_dialog_age_group_selector, the list of age groups to pick from.
 */
public abstract class OmoDialogAgeGroupSelectorBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvAgeGroups;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected OmoAgeGroupAdapter mAdapter;

    protected OmoDialogAgeGroupSelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAgeGroups, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAgeGroups = rvAgeGroups;
        this.tvTitle = tvTitle;
    }

    public abstract void setAdapter(@Nullable OmoAgeGroupAdapter adapter);

    @Nullable
    public OmoAgeGroupAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static OmoDialogAgeGroupSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoDialogAgeGroupSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoDialogAgeGroupSelectorBinding>inflate(inflater, R.layout.omo_dialog_age_group_selector, root, attachToRoot, component);
    }

    @NonNull
    public static OmoDialogAgeGroupSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoDialogAgeGroupSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoDialogAgeGroupSelectorBinding>inflate(inflater, R.layout.omo_dialog_age_group_selector, null, false, component);
    }

    public static OmoDialogAgeGroupSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoDialogAgeGroupSelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoDialogAgeGroupSelectorBinding) bind(component, view, R.layout.omo_dialog_age_group_selector);
    }
}
