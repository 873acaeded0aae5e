/*
 * Declares the abstract binding for the omo_sns_registration_email layout. It holds the public
 * view fields, the bindable view model and toolbar view model, and static factories that inflate
 * or bind that layout through DataBindingUtil. A concrete subclass fills the fields through the
 * constructor and implements the two setters; the getters return the protected fields those
 * setters assign.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.albefen.sdk.internal.OmoSnsRegistrationEmailViewModel;

public abstract class OmoSnsRegistrationEmailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFinalize;
    @NonNull
    public final EditText edtEmail;
    /**
     * Assigned by the subclass setters, which also notify observers of this binding.
     */
    @Bindable
    protected OmoSnsRegistrationEmailViewModel mViewModel;
    @Bindable
    protected OmoCenterViewToolbarViewModel mToolbarViewModel;
    /**
     * Binding of the included toolbar layout, set once in the constructor.
     */
    @NonNull
    public final OmoToolbarWithCenterViewBinding toolbarLayout;
    /**
     * _localFieldCount is the number of observable slots the subclass uses; the implementation
     * passes 3.
     */
    protected OmoSnsRegistrationEmailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnFinalize, EditText edtEmail, OmoToolbarWithCenterViewBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinalize = btnFinalize;
        this.edtEmail = edtEmail;
        this.toolbarLayout = toolbarLayout;
        // Registering the toolbar as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarLayout);
    }
    public abstract void setViewModel(@Nullable OmoSnsRegistrationEmailViewModel viewModel);
    @Nullable
    public OmoSnsRegistrationEmailViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel toolbarViewModel);
    @Nullable
    public OmoCenterViewToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }
    @NonNull
    public static OmoSnsRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoSnsRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates the layout by its id and returns the binding created for it;
        // attachToRoot has LayoutInflater's meaning.
        return androidx.databinding.DataBindingUtil.<OmoSnsRegistrationEmailBinding>inflate(inflater, omo.albefen.sdk.R.layout.omo_sns_registration_email, root, attachToRoot, component);
    }
    @NonNull
    public static OmoSnsRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoSnsRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates without a parent, so the root is not attached anywhere.
        return androidx.databinding.DataBindingUtil.<OmoSnsRegistrationEmailBinding>inflate(inflater, omo.albefen.sdk.R.layout.omo_sns_registration_email, null, false, component);
    }
    public static OmoSnsRegistrationEmailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OmoSnsRegistrationEmailBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Casts the binding that ViewDataBinding.bind creates for a view already inflated from
        // this layout.
        return (OmoSnsRegistrationEmailBinding)bind(component, view, omo.albefen.sdk.R.layout.omo_sns_registration_email);
    }
}
