package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.albefen.sdk.internal.ParentArchViewModel;

/**
 * Base binding for omo_sms_login_activity, the toolbar and the container of the login and registration fragments.
 */
public abstract class OmoSmsLoginActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final OmoToolbarWithCenterViewBinding toolbarLayout;

    @Bindable
    protected OmoCenterViewToolbarViewModel mToolbarViewModel;

    @Bindable
    protected ParentArchViewModel mViewModel;

    protected OmoSmsLoginActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, OmoToolbarWithCenterViewBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
    }

    public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel toolbarViewModel);

    @Nullable
    public OmoCenterViewToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable ParentArchViewModel viewModel);

    @Nullable
    public ParentArchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoSmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSmsLoginActivityBinding>inflate(inflater, R.layout.omo_sms_login_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OmoSmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSmsLoginActivityBinding>inflate(inflater, R.layout.omo_sms_login_activity, null, false, component);
    }

    public static OmoSmsLoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoSmsLoginActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoSmsLoginActivityBinding) bind(component, view, R.layout.omo_sms_login_activity);
    }
}
