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

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCategoryItemViewModel;

/**
 * Base binding for omo_view_category_item, one image category.
 */
public abstract class OmoViewCategoryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCategory;

    @Bindable
    protected OmoCategoryItemViewModel mViewModel;

    protected OmoViewCategoryItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCategory = tvCategory;
    }

    public abstract void setViewModel(@Nullable OmoCategoryItemViewModel viewModel);

    @Nullable
    public OmoCategoryItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoViewCategoryItemBinding>inflate(inflater, R.layout.omo_view_category_item, root, attachToRoot, component);
    }

    @NonNull
    public static OmoViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoViewCategoryItemBinding>inflate(inflater, R.layout.omo_view_category_item, null, false, component);
    }

    public static OmoViewCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoViewCategoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoViewCategoryItemBinding) bind(component, view, R.layout.omo_view_category_item);
    }
}
