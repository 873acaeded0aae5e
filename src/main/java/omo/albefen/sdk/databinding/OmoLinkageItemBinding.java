package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoLinkageItemViewModel;

/**
 * Base binding for omo_linkage_item, one Facebook page and whether it is shared to.
 */
public abstract class OmoLinkageItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox cbSelected;

    @Bindable
    protected OmoLinkageItemViewModel mViewModel;

    protected OmoLinkageItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox cbSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelected = cbSelected;
    }

    public abstract void setViewModel(@Nullable OmoLinkageItemViewModel viewModel);

    @Nullable
    public OmoLinkageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoLinkageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoLinkageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoLinkageItemBinding>inflate(inflater, R.layout.omo_linkage_item, root, attachToRoot, component);
    }

    @NonNull
    public static OmoLinkageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoLinkageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoLinkageItemBinding>inflate(inflater, R.layout.omo_linkage_item, null, false, component);
    }

    public static OmoLinkageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoLinkageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoLinkageItemBinding) bind(component, view, R.layout.omo_linkage_item);
    }
}
