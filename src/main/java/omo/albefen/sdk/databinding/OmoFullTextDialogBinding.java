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
import omo.albefen.sdk.internal.FullTextViewModel;

/**
 * Base binding for omo_full_text_dialog, a text shown in full.
 */
public abstract class OmoFullTextDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvText;

    @Bindable
    protected FullTextViewModel mViewModel;

    protected OmoFullTextDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    public abstract void setViewModel(@Nullable FullTextViewModel viewModel);

    @Nullable
    public FullTextViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoFullTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoFullTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoFullTextDialogBinding>inflate(inflater, R.layout.omo_full_text_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static OmoFullTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoFullTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoFullTextDialogBinding>inflate(inflater, R.layout.omo_full_text_dialog, null, false, component);
    }

    public static OmoFullTextDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoFullTextDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoFullTextDialogBinding) bind(component, view, R.layout.omo_full_text_dialog);
    }
}
