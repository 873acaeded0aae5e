/*
 * Declares the typed binding for the loading dialog layout. It exposes the single TextView,
 * tvLoading, and holds an OmoLoadingDialogViewModel in a bindable field that a subclass's
 * setViewModel fills and getViewModel returns. All inflate and bind overloads delegate to
 * DataBindingUtil with omo_fragment_loading_dialog, using the default binding component when none
 * is given.
 */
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

public abstract class OmoFragmentLoadingDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLoading;
    /**
     * Null until a subclass's setViewModel runs.
     */
    @Bindable
    protected omo.albefen.sdk.internal.OmoLoadingDialogViewModel mViewModel;

    protected OmoFragmentLoadingDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvLoading) {
        // _localFieldCount is the number of objects the subclass observes; the base class sizes
        // its per-field listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLoading = tvLoading;
    }
    public abstract void setViewModel(@Nullable omo.albefen.sdk.internal.OmoLoadingDialogViewModel viewModel);

    @Nullable
    public omo.albefen.sdk.internal.OmoLoadingDialogViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static OmoFragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoFragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the root supplies only layout parameters and the view is not
        // added to it.
        return DataBindingUtil.<OmoFragmentLoadingDialogBinding>inflate(inflater, R.layout.omo_fragment_loading_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static OmoFragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoFragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Created detached, with a null parent and no parent layout parameters.
        return DataBindingUtil.<OmoFragmentLoadingDialogBinding>inflate(inflater, R.layout.omo_fragment_loading_dialog, null, false, component);
    }
    public static OmoFragmentLoadingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OmoFragmentLoadingDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result is cast to this type, so the view passed in must be the root of this layout.
        return (OmoFragmentLoadingDialogBinding)bind(component, view, R.layout.omo_fragment_loading_dialog);
    }
}
