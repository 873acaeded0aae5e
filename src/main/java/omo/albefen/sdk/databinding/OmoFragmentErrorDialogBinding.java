package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoErrorDialogViewModel;

/**
 * Base binding for omo_fragment_error_dialog.
 */
public abstract class OmoFragmentErrorDialogBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout containerBody;

    @NonNull
    public final RelativeLayout containerHeader;

    @NonNull
    public final RelativeLayout dialogLayout;

    @NonNull
    public final ImageView imgWarning;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvReLogin;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected OmoErrorDialogViewModel mViewModel;

    protected OmoFragmentErrorDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout containerBody, RelativeLayout containerHeader, RelativeLayout dialogLayout, ImageView imgWarning, TextView tvCancel, TextView tvErrorMessage, TextView tvReLogin, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerBody = containerBody;
        this.containerHeader = containerHeader;
        this.dialogLayout = dialogLayout;
        this.imgWarning = imgWarning;
        this.tvCancel = tvCancel;
        this.tvErrorMessage = tvErrorMessage;
        this.tvReLogin = tvReLogin;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable OmoErrorDialogViewModel viewModel);

    @Nullable
    public OmoErrorDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoFragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoFragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoFragmentErrorDialogBinding>inflate(inflater, R.layout.omo_fragment_error_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static OmoFragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoFragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoFragmentErrorDialogBinding>inflate(inflater, R.layout.omo_fragment_error_dialog, null, false, component);
    }

    public static OmoFragmentErrorDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoFragmentErrorDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoFragmentErrorDialogBinding) bind(component, view, R.layout.omo_fragment_error_dialog);
    }
}
