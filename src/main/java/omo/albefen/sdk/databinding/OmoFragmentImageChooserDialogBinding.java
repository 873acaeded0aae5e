/*
 * Declares the typed binding for the image-chooser dialog layout. The four views that callers may
 * touch are public final fields, and the view model sits in a bindable field that only a
 * subclass's setViewModel fills. Every inflate and bind overload ends in DataBindingUtil with the
 * omo_fragment_image_chooser_dialog layout, using the default binding component when none is
 * passed, and returns the concrete binding for that layout.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoImageChooserDialogViewModel;

public abstract class OmoFragmentImageChooserDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final ImageView galleryIcon;
    @NonNull
    public final ImageView photoIcon;
    @NonNull
    public final TextView tvPhoto;
    /**
     * Stays null until a subclass's setViewModel is called; getViewModel returns it as it is.
     */
    @Bindable
    protected OmoImageChooserDialogViewModel mViewModel;

    protected OmoFragmentImageChooserDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView dialogTitle, ImageView galleryIcon, ImageView photoIcon, TextView tvPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTitle = dialogTitle;
        this.galleryIcon = galleryIcon;
        this.photoIcon = photoIcon;
        this.tvPhoto = tvPhoto;
    }
    public abstract void setViewModel(@Nullable OmoImageChooserDialogViewModel viewModel);

    @Nullable
    public OmoImageChooserDialogViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static OmoFragmentImageChooserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoFragmentImageChooserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the root supplies only layout parameters and the inflated view
        // is not added to it.
        return DataBindingUtil.<OmoFragmentImageChooserDialogBinding>inflate(inflater, R.layout.omo_fragment_image_chooser_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static OmoFragmentImageChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoFragmentImageChooserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the view is created detached and without parent
        // layout parameters.
        return DataBindingUtil.<OmoFragmentImageChooserDialogBinding>inflate(inflater, R.layout.omo_fragment_image_chooser_dialog, null, false, component);
    }
    public static OmoFragmentImageChooserDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OmoFragmentImageChooserDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view is the root of this layout.
        return (OmoFragmentImageChooserDialogBinding)bind(component, view, R.layout.omo_fragment_image_chooser_dialog);
    }
}
