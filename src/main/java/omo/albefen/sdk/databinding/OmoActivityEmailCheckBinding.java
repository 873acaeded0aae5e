package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoEmailCheckViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;

/**
 * Base binding for omo_activity_email_check.
 */
public abstract class OmoActivityEmailCheckBinding extends ViewDataBinding {

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final Button btnResend;

    @NonNull
    public final LinearLayout llResend;

    @NonNull
    public final OmoToolbarWithIconBinding toolbarLayout;

    @NonNull
    public final TextView tvFooterDescription;

    @NonNull
    public final TextView tvHeader;

    @Bindable
    protected OmoToolbarWithIconViewModel mToolbarViewModel;

    @Bindable
    protected OmoEmailCheckViewModel mViewModel;

    protected OmoActivityEmailCheckBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnContinue, Button btnResend, LinearLayout llResend, OmoToolbarWithIconBinding toolbarLayout, TextView tvFooterDescription, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnResend = btnResend;
        this.llResend = llResend;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.tvFooterDescription = tvFooterDescription;
        this.tvHeader = tvHeader;
    }

    public abstract void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel);

    @Nullable
    public OmoToolbarWithIconViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable OmoEmailCheckViewModel viewModel);

    @Nullable
    public OmoEmailCheckViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityEmailCheckBinding>inflate(inflater, R.layout.omo_activity_email_check, root, attachToRoot, component);
    }

    @NonNull
    public static OmoActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityEmailCheckBinding>inflate(inflater, R.layout.omo_activity_email_check, null, false, component);
    }

    public static OmoActivityEmailCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoActivityEmailCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoActivityEmailCheckBinding) bind(component, view, R.layout.omo_activity_email_check);
    }
}
