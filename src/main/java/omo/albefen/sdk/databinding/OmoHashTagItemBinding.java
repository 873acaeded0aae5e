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
import omo.albefen.sdk.internal.OmoHashTagViewModel;

/**
 * Base binding for omo_hash_tag_item, one hash tag.
 */
public abstract class OmoHashTagItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvHashTag;

    @Bindable
    protected OmoHashTagViewModel mViewModel;

    protected OmoHashTagItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvHashTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHashTag = tvHashTag;
    }

    public abstract void setViewModel(@Nullable OmoHashTagViewModel viewModel);

    @Nullable
    public OmoHashTagViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoHashTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoHashTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoHashTagItemBinding>inflate(inflater, R.layout.omo_hash_tag_item, root, attachToRoot, component);
    }

    @NonNull
    public static OmoHashTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoHashTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoHashTagItemBinding>inflate(inflater, R.layout.omo_hash_tag_item, null, false, component);
    }

    public static OmoHashTagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoHashTagItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoHashTagItemBinding) bind(component, view, R.layout.omo_hash_tag_item);
    }
}
