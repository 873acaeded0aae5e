package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoSwitchAccountDialogViewModel;

/**
 * Base binding for omo_dialog_switch_account, the choice to move the access to this device.
 */
public abstract class OmoDialogSwitchAccountBinding extends ViewDataBinding {

    @NonNull
    public final Button btnShutdown;

    @NonNull
    public final Button btnSwitch;

    @NonNull
    public final TextView tvDeviceName;

    @Bindable
    protected OmoSwitchAccountDialogViewModel mViewModel;

    protected OmoDialogSwitchAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnShutdown, Button btnSwitch, TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShutdown = btnShutdown;
        this.btnSwitch = btnSwitch;
        this.tvDeviceName = tvDeviceName;
    }

    public abstract void setViewModel(@Nullable OmoSwitchAccountDialogViewModel viewModel);

    @Nullable
    public OmoSwitchAccountDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoDialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoDialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoDialogSwitchAccountBinding>inflate(inflater, R.layout.omo_dialog_switch_account, root, attachToRoot, component);
    }

    @NonNull
    public static OmoDialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoDialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoDialogSwitchAccountBinding>inflate(inflater, R.layout.omo_dialog_switch_account, null, false, component);
    }

    public static OmoDialogSwitchAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoDialogSwitchAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoDialogSwitchAccountBinding) bind(component, view, R.layout.omo_dialog_switch_account);
    }
}
