/*
 * Declares the binding type for the omo_comment_image layout. It holds the bindable view model,
 * which getViewModel returns, and leaves setViewModel to the concrete subclass. Its static inflate
 * and bind factories all route through DataBindingUtil, using either a supplied
 * DataBindingComponent or the default one.
 */
package omo.albefen.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.internal.OmoCommentImageViewModel;

public abstract class OmoCommentImageBinding extends ViewDataBinding {

    @Bindable
    protected OmoCommentImageViewModel mViewModel;

    protected OmoCommentImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass stores the value, registers for its property changes and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable omo.albefen.sdk.internal.OmoCommentImageViewModel viewModel);
    @Nullable
    public omo.albefen.sdk.internal.OmoCommentImageViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates with an optional parent. attachToRoot decides whether the inflated view is added to
     * that parent.
     */
    @NonNull
    public static OmoCommentImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoCommentImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<OmoCommentImageBinding>inflate(inflater, omo.albefen.sdk.R.layout.omo_comment_image, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view
     * somewhere itself.
     */
    @NonNull
    public static OmoCommentImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoCommentImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<OmoCommentImageBinding>inflate(inflater, omo.albefen.sdk.R.layout.omo_comment_image, null, false, component);
    }
    public static OmoCommentImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already-inflated view by naming the omo_comment_image layout. The result is cast to
     * this type.
     */
    public static OmoCommentImageBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (OmoCommentImageBinding)bind(component, view, omo.albefen.sdk.R.layout.omo_comment_image);
    }
}
