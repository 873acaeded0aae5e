/*
 * Declares the view fields and variable accessors for the register-by-email screen, plus static
 * factories that inflate or bind the omo_activity_register_by_email layout through
 * DataBindingUtil. A concrete subclass implements setViewModel and setToolbarViewModel, which
 * store into the two @Bindable fields returned by the getters.
 */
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

import com.google.android.material.textfield.TextInputLayout;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.albefen.sdk.internal.OmoSnsRegisterByEmailViewModel;

/**
 * Abstract: DataBindingUtil picks the concrete implementation from the layout id used in inflate
 * and bind.
 */
public abstract class OmoActivityRegisterByEmailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSnsRegistration;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final TextInputLayout edtPasswordContainer;
    @NonNull
    public final OmoToolbarWithCenterViewBinding toolbarLayout;
    @NonNull
    public final TextView tvPasswordTip;
    @NonNull
    public final TextView tvTnc;
    @NonNull
    public final TextView tvTop;
    /**
     * Protected so that the subclass setters can write them; the getters return whatever was last
     * stored.
     */
    @Bindable
    protected OmoSnsRegisterByEmailViewModel mViewModel;
    @Bindable
    protected OmoCenterViewToolbarViewModel mToolbarViewModel;

    /**
     * _localFieldCount is the number of observable slots, which the subclass passes to the
     * superclass. The view arguments come from the mapped layout.
     */
    protected OmoActivityRegisterByEmailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnSnsRegistration, EditText edtEmail, EditText edtPassword,
        TextInputLayout edtPasswordContainer,
        OmoToolbarWithCenterViewBinding toolbarLayout, TextView tvPasswordTip, TextView tvTnc,
        TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSnsRegistration = btnSnsRegistration;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.edtPasswordContainer = edtPasswordContainer;
        this.toolbarLayout = toolbarLayout;
        // Registers the included toolbar binding as a child of this binding, so rebind requests
        // from it go through this binding.
        setContainedBinding(this.toolbarLayout);
        this.tvPasswordTip = tvPasswordTip;
        this.tvTnc = tvTnc;
        this.tvTop = tvTop;
    }
    public abstract void setViewModel(@Nullable OmoSnsRegisterByEmailViewModel viewModel);
    @Nullable
    public OmoSnsRegisterByEmailViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel toolbarViewModel);
    @Nullable
    public OmoCenterViewToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }
    @NonNull
    public static OmoActivityRegisterByEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityRegisterByEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityRegisterByEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return DataBindingUtil.<OmoActivityRegisterByEmailBinding>inflate(inflater, R.layout.omo_activity_register_by_email, null, false, bindingComponent);
    }
    @NonNull
    public static OmoActivityRegisterByEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OmoActivityRegisterByEmailBinding>inflate(inflater, R.layout.omo_activity_register_by_email, root, attachToRoot, bindingComponent);
    }
    public static OmoActivityRegisterByEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OmoActivityRegisterByEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already-inflated root view of this layout and casts the result to this type.
        return (OmoActivityRegisterByEmailBinding)bind(bindingComponent, view, R.layout.omo_activity_register_by_email);
    }
}
