/*
 * Concrete binding for the region updater screen. It maps nine view slots, one of them the
 * included toolbar, and observes four registration slots: the toolbar view model, two LiveData
 * strings (the selected region code and the phone number) and the toolbar binding. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads
 * the view model and writes texts, colors and listeners for the parts that are dirty, then runs
 * the nested toolbar binding. Text edits flow back into the LiveData through inverse listeners.
 * Clicks on textView4 and button3 call onRegionClick and onSendClick.
 */
package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.LocationManager;
import omo.albefen.sdk.internal.MotherlodeStyleImpl;

public class OmoRegionUpdaterBindingImpl extends OmoRegionUpdaterBinding implements omo.albefen.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match mapBindings; the entry for slot 0, the root, says the include of
        // omo_toolbar_with_center_view is bound into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {6},
            new int[] {omo.albefen.sdk.R.layout.omo_toolbar_with_center_view});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so they get the fixed slots 7 and 8 and still
        // end up as fields.
        sViewsWithIds.put(omo.albefen.sdk.R.id.editText2, 7);
        sViewsWithIds.put(omo.albefen.sdk.R.id.text_divider, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    final TextView regionText;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener selectedRegionListener = new androidx.databinding.InverseBindingListener() {
        // Copies regionText's current text into selectedRegionCode. Nothing is stored while the
        // view model or its LiveData is null, so text changes made before a view model is set are
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedRegionCode.getValue()
            //         is viewModel.selectedRegionCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regionText);
            // localize variables for thread safety
            // viewModel
            omo.albefen.sdk.internal.OmoRegionUpdaterViewModel viewModel = mViewModel;
            // viewModel.selectedRegionCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedRegionCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedRegionCode != null
            boolean viewModelSelectedRegionCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedRegionCode = viewModel.selectedRegionCode;

                viewModelSelectedRegionCodeJavaLangObjectNull = (viewModelSelectedRegionCode) != (null);
                if (viewModelSelectedRegionCodeJavaLangObjectNull) {

                    // Runs from a text watcher on the main thread, as setValue requires. The
                    // rebind this triggers writes the same string back, and
                    // TextViewBindingAdapter.setText ignores unchanged text, so the edit does not
                    // loop.
                    viewModelSelectedRegionCode.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneNumberListener = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for the region code, but from phoneNumberText into phoneNumber; it is
        // skipped when the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberText);
            // localize variables for thread safety
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            omo.albefen.sdk.internal.OmoRegionUpdaterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {

                    viewModelPhoneNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): viewModel.selectedRegionCode
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): toolbarLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null (full rebind)
    flag mapping end*/

    public OmoRegionUpdaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 textView4, 2 regionText, 3 phoneNumberText, 4 textView5, 5 button3, 6
        // toolbar binding, 7 editText2, 8 textDivider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OmoRegionUpdaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the cases in onFieldChange: 0 toolbar view model, 1
        // selectedRegionCode, 2 phoneNumber, 3 toolbarLayout.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding) bindings[6]
            );
        this.button3.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // regionText is held only in this class, since the base class exposes no field for slot 2.
        this.regionText = (TextView) bindings[2];
        this.regionText.setTag(null);
        this.phoneNumberText.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new omo.albefen.sdk.generated.callback.OnClickListener(this, 1);
        mCallback2 = new omo.albefen.sdk.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x20 is part of every mask tested in executeBindings, so it
                // refreshes everything. The nested toolbar is invalidated too.
                mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations deliver updates only with a lifecycle owner; forwarding it lets
        // the included toolbar observe its own LiveData as well.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested toolbar counts as pending here, because executeBindings runs
        // it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only toolbarViewModel and viewModel are accepted; any other id returns false.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoRegionUpdaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel) {
        // Observes the toolbar view model in slot 0, so its property changes reach
        // onToolbarViewModelChanged. The screen view model is not registered, so its plain fields
        // such as style and locationManager refresh only when setViewModel is called again.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoRegionUpdaterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of the masks 0x32, 0x34 and 0x30, so replacing the view model
            // refreshes the region code, the phone number, the colors and the strings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration; an unknown slot returns false and
        // leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onToolbarViewModelChanged((omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel) object, fieldId);
            case 1 :
                return onSelectedRegionCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onPhoneNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onToolbarLayoutChanged((omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarViewModelChanged(omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel, int fieldId) {
        // Reacts only to BR._all, which is what a LiveData change or a whole-object notification
        // reports; a change to a single property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedRegionCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedRegionCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarLayoutChanged(omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedRegionCodeGetValue = null;
        int styleScreenBackgroundColor = 0;
        java.lang.String viewModelPhoneNumberGetValue = null;
        omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
        omo.albefen.sdk.internal.OmoRegionUpdaterViewModel viewModel = mViewModel;
        int styleScreenTintColor = 0;
        java.lang.String locationManagerGetStringByResourceDescription = null;
        java.lang.String locationManagerGetStringByResourceArea = null;
        java.lang.String locationManagerGetStringByResourceButtonTitle = null;

        // 0x32 covers a region code change (0x2), a new view model (0x10) and a full rebind
        // (0x20). After setViewModel the flags are 0x10, and 0x10 & 0x32 is nonzero, so this
        // section runs. After a phone-only change the flags are 0x4, and 0x4 & 0x32 is 0, so it is
        // skipped.
        if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<java.lang.String> viewModelSelectedRegionCode = null;

                if (viewModel != null) {
                    // read viewModel.selectedRegionCode
                    viewModelSelectedRegionCode = viewModel.selectedRegionCode;
                }
                // Re-registering slot 1 with the current LiveData, or with null, moves observation
                // to the new view model's LiveData and stops observing the old one.
                updateLiveDataRegistration(1, viewModelSelectedRegionCode);

                if (viewModelSelectedRegionCode != null) {
                    // read viewModel.selectedRegionCode.getValue()
                    viewModelSelectedRegionCodeGetValue = viewModelSelectedRegionCode.getValue();
                }
        }
        // 0x34 covers a phone number change (0x4), a new view model and a full rebind.
        if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<java.lang.String> viewModelPhoneNumber = null;

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateLiveDataRegistration(2, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
        }
        // Style and locationManager are not observed, so they are read only when the view model is
        // replaced or on a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
                MotherlodeStyleImpl style = null;
                LocationManager locationManager = null;

                if (viewModel != null) {
                    // read viewModel.style
                    style = viewModel.style;
                    // read viewModel.locationManager
                    locationManager = viewModel.locationManager;
                }

                // With a null style both colors stay 0 and are still passed to BindingUtil below;
                // with a null locationManager the three texts are set to null.
                if (style != null) {
                    // read style.screenBackgroundColor
                    styleScreenBackgroundColor = style.getScreenBackgroundColor();
                    // read style.screenTintColor
                    styleScreenTintColor = style.getScreenTintColor();
                }

                if (locationManager != null) {
                    locationManagerGetStringByResourceDescription = locationManager.getStringByResource(R.string.send_verification_code_description);
                    locationManagerGetStringByResourceArea = locationManager.getStringByResource(R.string.area);
                    locationManagerGetStringByResourceButtonTitle = locationManager.getStringByResource(R.string.send_verification_code_button_title);
                }
        }
        // Listeners and text watchers do not depend on the view model, so they are attached only
        // on a full rebind; the handlers read mViewModel at the moment they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            this.button3.setOnClickListener(mCallback2);
            // Only the after-change callback is supplied, so the LiveData is written once per
            // edit, after the text has changed.
            TextViewBindingAdapter.setTextWatcher(this.regionText, null, null, null, selectedRegionListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberText, null, null, null, phoneNumberListener);
            this.textView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.button3, locationManagerGetStringByResourceButtonTitle);
            // The button uses the tint color as its background and the background color for its
            // text, reversing the screen's palette.
            BindingUtil.setButtonBackgroundColor(this.button3, styleScreenTintColor);
            BindingUtil.setTextColor(this.button3, styleScreenBackgroundColor);
            TextViewBindingAdapter.setText(this.textView4, locationManagerGetStringByResourceArea);
            BindingUtil.setTextColor(this.textView4, styleScreenTintColor);
            TextViewBindingAdapter.setText(this.textView5, locationManagerGetStringByResourceDescription);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.regionText, viewModelSelectedRegionCodeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberText, viewModelPhoneNumberGetValue);
        }
        // 0x21 covers a new toolbar view model (0x1) and a full rebind (0x20).
        if ((dirtyFlags & 0x21L) != 0) {
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        // Runs the nested binding's pending work within the same pass, so the toolbar reflects a
        // newly set view model right away.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the listener on textView4 and 2 is the one on button3. A click while no
        // view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                omo.albefen.sdk.internal.OmoRegionUpdaterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRegionClick();
                }
                break;
            }
            case 2: {
                // viewModel
                omo.albefen.sdk.internal.OmoRegionUpdaterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSendClick();
                }
                break;
            }
        }
    }
}
