package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoRegistrationTncViewModel;

/**
 * Base binding for omo_activity_registration_tnc, the terms page.
 */
public abstract class OmoActivityRegistrationTncBinding extends ViewDataBinding {

    @NonNull
    public final OmoToolbarDefaultBinding toolbarLayout;

    @NonNull
    public final WebView webView;

    @Bindable
    protected OmoRegistrationTncViewModel mViewModel;

    protected OmoActivityRegistrationTncBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, OmoToolbarDefaultBinding toolbarLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable OmoRegistrationTncViewModel viewModel);

    @Nullable
    public OmoRegistrationTncViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoActivityRegistrationTncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityRegistrationTncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityRegistrationTncBinding>inflate(inflater, R.layout.omo_activity_registration_tnc, root, attachToRoot, component);
    }

    @NonNull
    public static OmoActivityRegistrationTncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityRegistrationTncBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityRegistrationTncBinding>inflate(inflater, R.layout.omo_activity_registration_tnc, null, false, component);
    }

    public static OmoActivityRegistrationTncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoActivityRegistrationTncBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoActivityRegistrationTncBinding) bind(component, view, R.layout.omo_activity_registration_tnc);
    }
}
