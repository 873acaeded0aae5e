/*
 * Binds the registration-completed screen: a root LinearLayout, a success message, an update
 * button and an included default toolbar, driven by one view model. Changes set bits in
 * mDirtyFlags. executeBindings snapshots and clears them, re-reads the view model's style and
 * LocationManager strings, and applies text and colours. The button's click listener is attached
 * only on a full invalidation, and clicks reach _internalCallbackOnClick, which forwards to the
 * view model's onBackClick.
 */
package omo.albefen.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;

public class OmoActivitySnsRegistrationCompletedBindingImpl extends OmoActivitySnsRegistrationCompletedBinding implements omo.albefen.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root (0), success message (1), button (2), and the included toolbar binding
        // in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_default"},
            new int[] {3},
            new int[] {R.layout.omo_toolbar_default});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView successMessageTv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener updateButtonClickListener;

    public OmoActivitySnsRegistrationCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OmoActivitySnsRegistrationCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the toolbar binding and 1 the view model, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (omo.albefen.sdk.databinding.OmoToolbarDefaultBinding) bindings[3]
            );
        this.btnUpdate.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.successMessageTv = (android.widget.TextView) bindings[1];
        this.successMessageTv.setTag(null);
        setRootTag(root);
        // listeners
        updateButtonClickListener = new omo.albefen.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 belongs to no field. It is the only bit that attaches the click listener,
                // and because mask 0x6 includes it, a full invalidation also redoes text and
                // colours.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoSnsRegistrationCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoSnsRegistrationCompletedViewModel ViewModel) {
        // Local field id 1; bit 1 is part of mask 0x6, which re-reads every view-model value.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((omo.albefen.sdk.databinding.OmoToolbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((omo.albefen.sdk.internal.OmoSnsRegistrationCompletedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(omo.albefen.sdk.databinding.OmoToolbarDefaultBinding ToolbarLayout, int fieldId) {
        // Bit 0 is not tested in executeBindings; toolbar updates run through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(omo.albefen.sdk.internal.OmoSnsRegistrationCompletedViewModel ViewModel, int fieldId) {
        // Only BR._all is acted on, so a notification for a single property returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStyleScreenBackgroundColor = 0;
        java.lang.String updateButtonText = null;
        int viewModelStyleScreenTintColor = 0;
        java.lang.String successMessageText = null;
        omo.albefen.sdk.internal.OmoSnsRegistrationCompletedViewModel viewModel = mViewModel;
        omo.albefen.sdk.internal.LocationManager viewModelLocationManager = null;
        int snsRegisterSuccessUpdateBtn = 0;
        int successMessage = 0;
        omo.albefen.sdk.internal.MotherlodeStyleImpl viewModelStyle = null;

        // Both resource ids are fixed but resolved through the view model's LocationManager, so
        // the texts stay null while viewModel or its locationManager is null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read R.string.successful_registration_button
            snsRegisterSuccessUpdateBtn = R.string.successful_registration_button;
            // read R.string.successful_registration
            successMessage = R.string.successful_registration;

                // Re-registers the current view model under local field id 1 at bind time, keeping
                // the observer on the object being read.
                updateRegistration(1, viewModel);

                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.locationManager
                    viewModelLocationManager = viewModel.getLocationManager();
                }


                if (viewModelStyle != null) {
                    // read viewModel.style.screenBackgroundColor
                    viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                    // read viewModel.style.screenTintColor
                    viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
                }
                if (viewModelLocationManager != null) {
                    // read viewModel.locationManager.getStringByResource(R.string.successful_registration)
                    successMessageText = viewModelLocationManager.getStringByResource(successMessage);
                    // read viewModel.locationManager.getStringByResource(R.string.successful_registration_button)
                    updateButtonText = viewModelLocationManager.getStringByResource(snsRegisterSuccessUpdateBtn);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdate, updateButtonText);
            // The button takes inverted screen colours: screenTintColor as background and
            // screenBackgroundColor as text colour; without a style both are 0.
            omo.albefen.sdk.internal.BindingUtil.setButtonBackgroundColor(this.btnUpdate, viewModelStyleScreenTintColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.btnUpdate, viewModelStyleScreenBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successMessageTv, successMessageText);
        }
        // Only bit 2 reaches this, so the listener is set after construction and after each
        // invalidateAll, not on every view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnUpdate.setOnClickListener(updateButtonClickListener);
        }
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        omo.albefen.sdk.internal.OmoSnsRegistrationCompletedViewModel viewModel = mViewModel;
        // sourceId is not examined; if no view model is set when the click arrives, nothing
        // happens.
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            viewModel.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
