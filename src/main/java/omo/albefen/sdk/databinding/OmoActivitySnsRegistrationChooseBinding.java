/*
 * Declares the binding for the registration-choice layout: public references to a RecyclerView,
 * two TextViews and the included toolbar binding, plus three bindable view model slots. A subclass
 * supplies the setters, and the getters return the stored slots. The static inflate overloads
 * inflate omo_activity_sns_registration_choose through DataBindingUtil and use the default
 * component when none is given. bind attaches to an already inflated view of that layout.
 */
package omo.albefen.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.internal.OmoSnsRegistrationChooseViewModel;

public abstract class OmoActivitySnsRegistrationChooseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView snsRegisterButtonListRv;
    @NonNull
    public final android.widget.TextView snsRegisterLoginTipTv;
    @NonNull
    public final omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding toolbarLayout;
    @NonNull
    public final android.widget.TextView tvTnc;
    // variables
    @Bindable
    protected omo.albefen.sdk.internal.SocialRegisterButtonViewModel mSocialRegisterViewModel;
    @Bindable
    protected omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel mToolbarViewModel;
    @Bindable
    protected OmoSnsRegistrationChooseViewModel mViewModel;

    protected OmoActivitySnsRegistrationChooseBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, androidx.recyclerview.widget.RecyclerView snsRegisterButtonListRv,
            android.widget.TextView snsRegisterLoginTipTv, omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding toolbarLayout,
            android.widget.TextView tvTnc) {
        // _localFieldCount is the number of observable objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.snsRegisterButtonListRv = snsRegisterButtonListRv;
        this.snsRegisterLoginTipTv = snsRegisterLoginTipTv;
        this.toolbarLayout = toolbarLayout;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.toolbarLayout);
        this.tvTnc = tvTnc;
    }
    /**
     * Abstract so the concrete binding can store the value and mark its own flags.
     */
    public abstract void setSocialRegisterViewModel(@Nullable omo.albefen.sdk.internal.SocialRegisterButtonViewModel SocialRegisterViewModel);
    @Nullable
    public omo.albefen.sdk.internal.SocialRegisterButtonViewModel getSocialRegisterViewModel() {
        return mSocialRegisterViewModel;
    }
    public abstract void setToolbarViewModel(@Nullable omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel);
    @Nullable
    public omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }
    public abstract void setViewModel(@Nullable OmoSnsRegistrationChooseViewModel ViewModel);
    @Nullable
    public OmoSnsRegistrationChooseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoActivitySnsRegistrationChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the component set as default on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivitySnsRegistrationChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<OmoActivitySnsRegistrationChooseBinding>inflate(inflater, omo.albefen.sdk.R.layout.omo_activity_sns_registration_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OmoActivitySnsRegistrationChooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivitySnsRegistrationChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, so the root element's layout params are not applied and the view is
        // not attached anywhere.
        return androidx.databinding.DataBindingUtil.<OmoActivitySnsRegistrationChooseBinding>inflate(inflater, omo.albefen.sdk.R.layout.omo_activity_sns_registration_choose, null, false, bindingComponent);
    }
    public static OmoActivitySnsRegistrationChooseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OmoActivitySnsRegistrationChooseBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Casts whatever binding the base bind returns for this layout id.
        return (OmoActivitySnsRegistrationChooseBinding)bind(bindingComponent, view, omo.albefen.sdk.R.layout.omo_activity_sns_registration_choose);
    }
}
