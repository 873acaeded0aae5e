/*
 * Binds the terms-and-conditions screen to an OmoTncViewModel. It puts the view model's style
 * colors, localized strings and two boolean flags onto a button and two checkboxes, and writes
 * each checkbox change back into the view model. Every change is recorded as a bit in mDirtyFlags,
 * set by setViewModel, invalidateAll or the onFieldChange callbacks. executeBindings later reads
 * and clears those bits and touches only the views whose bits are set. The included toolbar
 * binding receives the same invalidation, lifecycle owner and bind pass, and button clicks reach
 * onAcceptClick through mCallback2.
 */
package omo.albefen.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.albefen.sdk.BR;

/**
 * Implements OnClickListener.Listener so that mCallback2 can hand the button's click to
 * _internalCallbackOnClick.
 */
public class OmoActivityTncBindingImpl extends OmoActivityTncBinding implements omo.albefen.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings uses this to fill slot 4 of the 7-entry bindings array with the
        // omo_toolbar_default binding included under the root view in slot 0. The web view and
        // guideline are found by id and land in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_default"},
            new int[] {4},
            new int[] {omo.albefen.sdk.R.layout.omo_toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(omo.albefen.sdk.R.id.web_view, 5);
        sViewsWithIds.put(omo.albefen.sdk.R.id.guideline, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root once and fills the 7-slot array by tag or id. Slots 1 to 3 hold the
     * two checkboxes and the button, matching the casts in the private constructor.
     */
    public OmoActivityTncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OmoActivityTncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the toolbar binding and 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (omo.albefen.sdk.databinding.OmoToolbarDefaultBinding) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears the tag each view carried so mapBindings could find it.
        this.button4.setTag(null);
        this.checkBox6.setTag(null);
        this.checkBoxTnc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new omo.albefen.sdk.generated.callback.OnClickListener(this, 1);
        // Field initializers have already run at this point, so this replaces mDirtyFlags'
        // all-ones start value with just 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces a full pass, because every mask in executeBindings (0x1e,
                // 0x1a, 0x16, 0x12, 0x10) contains it. It is also the only bit that attaches the
                // click and checkbox listeners.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included toolbar counts too, so a caller waiting for this binding to
        // settle also waits for the toolbar.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout. The cast throws if the object is neither null
        // nor an OmoTncViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoTncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoTncViewModel ViewModel) {
        // Registering in slot 1 routes the view model's property notifications into onFieldChange
        // case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads everything that depends on the view model, since it is part of the
            // masks 0x1e, 0x1a, 0x16 and 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included toolbar observes with the screen's lifecycle
        // too.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks for a rebind;
        // unknown slots or fields return false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((omo.albefen.sdk.databinding.OmoToolbarDefaultBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((omo.albefen.sdk.internal.OmoTncViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(omo.albefen.sdk.databinding.OmoToolbarDefaultBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each notified property to its own bit so a single checkbox value can refresh without
     * re-reading strings and colors: BR._all gives 0x2, tncAccepted gives 0x4, nonFromEu gives
     * 0x8, and any other field returns false.
     */
    private boolean onViewModelChanged(omo.albefen.sdk.internal.OmoTncViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tncAccepted) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nonFromEu) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so changes arriving while views are updated set fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationManagerRegisterNotFromEu = null;
        int viewModelStyleScreenTintColor = 0;
        java.lang.String viewModelLocationManagerAcceptTncButtonTitle = null;
        boolean viewModelNonFromEu = false;
        boolean viewModelTncAccepted = false;
        omo.albefen.sdk.internal.OmoTncViewModel viewModel = mViewModel;
        int viewModelStyleScreenBackgroundColor = 0;

        // Example: a tncAccepted notification sets only 0x4. Both 0x4 & 0x1e and 0x4 & 0x16 are
        // non-zero, but 0x4 & 0x1a is zero, so only isTncAccepted is read. Below, only checkBoxTnc
        // changes and the 0x12 block is skipped.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nonFromEu
                    viewModelNonFromEu = viewModel.isNonFromEu();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tncAccepted
                    viewModelTncAccepted = viewModel.isTncAccepted();
                }
            }
        }
        // If the view model, its style or its locationManager is null, the colors stay 0 and the
        // texts stay null. Those defaults are still applied to the views below.
        if ((dirtyFlags & 0x12L) != 0) {



                if (viewModel != null) {
                    // read viewModel.style
                    omo.albefen.sdk.internal.MotherlodeStyleImpl viewModelStyle = viewModel.getStyle();
                    // read viewModel.locationManager
                    omo.albefen.sdk.internal.LocationManager viewModelLocationManager = viewModel.getLocationManager();


                    if (viewModelStyle != null) {
                        // read viewModel.style.screenBackgroundColor
                        viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                        // read viewModel.style.screenTintColor
                        viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
                    }


                    if (viewModelLocationManager != null) {
                        // read viewModel.locationManager.getStringByResource(R.string.accept_tnc_button_title)
                        viewModelLocationManagerAcceptTncButtonTitle = viewModelLocationManager.getStringByResource(omo.albefen.sdk.R.string.accept_tnc_button_title);
                        // read viewModel.locationManager.getStringByResource(R.string.register_not_from_eu)
                        viewModelLocationManagerRegisterNotFromEu = viewModelLocationManager.getStringByResource(omo.albefen.sdk.R.string.register_not_from_eu);
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on the full-invalidation bit, so listeners are set once per
            // invalidateAll rather than on every pass.
            this.button4.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox6, null, nonFromEuattrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxTnc, null, tncAcceptedAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button4, viewModelLocationManagerAcceptTncButtonTitle);
            // The button's background takes the tint color while its text takes the screen
            // background color.
            omo.albefen.sdk.internal.BindingUtil.setButtonBackgroundColor(this.button4, viewModelStyleScreenTintColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.button4, viewModelStyleScreenBackgroundColor);
            omo.albefen.sdk.internal.BindingUtil.customizeCheckBoxButton(this.checkBox6, viewModelStyleScreenTintColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox6, viewModelLocationManagerRegisterNotFromEu);
            omo.albefen.sdk.internal.BindingUtil.customizeCheckBoxButton(this.checkBoxTnc, viewModelStyleScreenTintColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the view when the state
            // differs. Writing back the value the inverse listener just stored therefore does not
            // loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox6, viewModelNonFromEu);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTnc, viewModelTncAccepted);
        }
        // Runs the toolbar's own bindings on every pass regardless of bits, which is where a
        // toolbar change (bit 0x1) takes effect.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        omo.albefen.sdk.internal.OmoTncViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback2 is the only click callback. A click before
        // any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAcceptClick();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nonFromEuattrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the checked-change listener attached in the 0x10 block. It copies checkBox6's
        // state into setNonFromEu and is skipped when there is no view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.nonFromEu.get()
            //         is viewModel.setNonFromEu((boolean) callbackArg.getValue())
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.albefen.sdk.internal.OmoTncViewModel viewModel = mViewModel;
            // checkBox6.isChecked()
            boolean checkBox6IsChecked = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                checkBox6IsChecked = checkBox6.isChecked();
                viewModel.setNonFromEu(checkBox6IsChecked);
            }
        }
    };
    private androidx.databinding.InverseBindingListener tncAcceptedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as nonFromEuattrChanged, but from checkBoxTnc into setTncAccepted.
        @Override
        public void onChange() {
            // Inverse of viewModel.tncAccepted.get()
            //         is viewModel.setTncAccepted((boolean) callbackArg.getValue())
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.albefen.sdk.internal.OmoTncViewModel viewModel = mViewModel;
            // checkBoxTnc.isChecked()
            boolean checkBoxTncIsChecked = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                checkBoxTncIsChecked = checkBoxTnc.isChecked();
                viewModel.setTncAccepted(checkBoxTncIsChecked);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.tncAccepted
        flag 3 (0x8L): viewModel.nonFromEu
        flag 4 (0x10L): null
    flag mapping end*/
}
