package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.albefen.sdk.internal.OmoSmsVerifyViewModel;

/**
 * Base binding for omo_sms_verify_activity.
 */
public abstract class OmoSmsVerifyActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button button2;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final OmoToolbarWithCenterViewBinding toolbarLayout;

    @Bindable
    protected OmoCenterViewToolbarViewModel mToolbarViewModel;

    @Bindable
    protected OmoSmsVerifyViewModel mViewModel;

    protected OmoSmsVerifyActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button button2, EditText editText, TextView textView2, TextView textView3, OmoToolbarWithCenterViewBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.editText = editText;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
    }

    public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel toolbarViewModel);

    @Nullable
    public OmoCenterViewToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable OmoSmsVerifyViewModel viewModel);

    @Nullable
    public OmoSmsVerifyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoSmsVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSmsVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSmsVerifyActivityBinding>inflate(inflater, R.layout.omo_sms_verify_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OmoSmsVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSmsVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSmsVerifyActivityBinding>inflate(inflater, R.layout.omo_sms_verify_activity, null, false, component);
    }

    public static OmoSmsVerifyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoSmsVerifyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoSmsVerifyActivityBinding) bind(component, view, R.layout.omo_sms_verify_activity);
    }
}
