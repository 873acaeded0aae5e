package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoDefaultToolbarViewModel;

/**
 * Base binding for omo_toolbar_default: the toolbar and its style model.
 */
public abstract class OmoToolbarDefaultBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected OmoDefaultToolbarViewModel mViewModel;

    protected OmoToolbarDefaultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable OmoDefaultToolbarViewModel viewModel);

    @Nullable
    public OmoDefaultToolbarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoToolbarDefaultBinding>inflate(inflater, R.layout.omo_toolbar_default, root, attachToRoot, component);
    }

    @NonNull
    public static OmoToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoToolbarDefaultBinding>inflate(inflater, R.layout.omo_toolbar_default, null, false, component);
    }

    public static OmoToolbarDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoToolbarDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoToolbarDefaultBinding) bind(component, view, R.layout.omo_toolbar_default);
    }
}
