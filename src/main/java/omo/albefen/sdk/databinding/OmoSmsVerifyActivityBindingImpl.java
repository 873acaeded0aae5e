/*
 * Binds the SMS verification screen's views to an OmoSmsVerifyViewModel and to an included toolbar
 * binding, and uses a bitmask of dirty flags to keep them in step. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock, reads just the view-model values they cover, and writes them to
 * the button, the edit text and two text views. The first full pass wires two-way text listeners
 * and a click callback, and the click goes to the view model's resend handler. The included
 * toolbar binding is invalidated, given its view model and executed from here, so it follows this
 * binding's passes.
 */
package omo.albefen.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.internal.OmoSafeUnbox;

/**
 * Implements the callback Listener so that mCallback1 can route clicks back into
 * _internalCallbackOnClick with its source id.
 */
public class OmoSmsVerifyActivityBindingImpl extends OmoSmsVerifyActivityBinding implements omo.albefen.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized for the six view slots that mapBindings fills. The entry below
        // says the view in slot 0 (the root) includes the toolbar layout, and that layout's
        // binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {5},
            new int[] {omo.albefen.sdk.R.layout.omo_toolbar_with_center_view});
        // Null means no extra views are mapped by id; only the views in the six tagged slots are
        // bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Built once in the constructor with source id 1, and attached to button2 on a full binding
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener buttonTextListener = new ButtonTextInverseListener(this);
    /**
     * These two listeners become the after-text-changed watchers of button2 and editText in the
     * first full pass, so user edits to either view reach them.
     */
    private InverseBindingListener editTextListener = new EditTextInverseListener(this);
    // Dirty flags
    private  long mDirtyFlags = -1L;
    public OmoSmsVerifyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six view slots that the private
        // constructor casts to their view and binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OmoSmsVerifyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding) bindings[5]
            );
        // The tags were only needed to find these views during mapping, so they are cleared, and
        // the root is then tagged with this binding.
        this.button2.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new omo.albefen.sdk.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to write every view, including the one-time listener setup under
        // bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 code, 0x2 buttonEnabled, 0x4 toolbar view model, 0x8 phoneNumber, 0x10
                // resendText, 0x20 toolbar layout, 0x40 regionCode, 0x80 view model, 0x100 full
                // rebind; mDirtyFlags starts at -1 so the first pass sees every bit. Setting only
                // 0x100 is enough because every mask tested in executeBindings contains 0x100.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar is invalidated too, so its views are rewritten when
        // executeBindingsOn runs it.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first; pending work in the included toolbar still counts
            // when there are none.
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
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoSmsVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel) {
        // Slot 2 observes the toolbar view model, so its _all notifications come back through
        // onToolbarViewModelChanged as bit 0x4; registering a new object replaces the previous one
        // in that slot.
        updateRegistration(2, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0x104, so the next pass just hands the new object to
            // the toolbar binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoSmsVerifyViewModel ViewModel) {
        // The view model object itself is not observed; its LiveData fields are registered in
        // executeBindings. Bit 0x80 makes every view-model mask match, so all of them are re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, which its own LiveData observation
        // needs.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. A
        // true result tells the base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onButtonEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onToolbarViewModelChanged((omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel) object, fieldId);
            case 3 :
                return onPhoneNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onResendTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onToolbarLayoutChanged((omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding) object, fieldId);
            case 6 :
                return onRegionCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // Only BR._all counts as a change of the whole value; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarViewModelChanged(omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarLayoutChanged(omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding ToolbarLayout, int fieldId) {
        // A true result schedules a pass of executeBindings, which ends by running the toolbar's
        // own pending bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onResendTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResendText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRegionCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRegionCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one pair of view models even if a
        // setter runs meanwhile.
        omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
        omo.albefen.sdk.internal.OmoSmsVerifyViewModel viewModel = mViewModel;
        // These defaults remain whenever the view model, one of its objects or a LiveData value is
        // null.
        int viewModelStyleScreenTintColor = 0;
        boolean safeUnboxViewModelButtonEnabledGetValue = false;
        java.lang.Boolean viewModelButtonEnabledGetValue = null;
        java.lang.String viewModelRegionCodeGetValue = null;
        int viewModelStyleScreenBackgroundColor = 0;
        java.lang.String viewModelResendTextGetValue = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String regionCodePhoneNumberText = null;
        java.lang.String viewModelCodeGetValue = null;
        java.lang.String viewModelLocationManagerVerificationCodeDescription = null;

        // Mask 0x180 matches a new view model or a full rebind; style colors are not LiveData, so
        // they are re-read only then.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.style
                    omo.albefen.sdk.internal.MotherlodeStyleImpl viewModelStyle = viewModel.style;


                    if (viewModelStyle != null) {
                        // read viewModel.style.getScreenBackgroundColor()
                        viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                    }
                }

        }
        // 0x181 adds bit 0x1, so a change of the code LiveData re-reads just its value.
        if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Slot 0 observes viewModel.code; with a null view model the slot is given null,
                // which drops any earlier observer there.
                updateLiveDataRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnabled = null;
                // The tint color is read in this block because the button background call below
                // takes the tint and the enabled state together.
                omo.albefen.sdk.internal.MotherlodeStyleImpl viewModelStyle = null;

                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.buttonEnabled;
                    // read viewModel.style
                    viewModelStyle = viewModel.style;
                }
                updateLiveDataRegistration(1, viewModelButtonEnabled);


                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.getValue()
                    viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                }


                if (viewModelStyle != null) {
                    // read viewModel.style.getScreenTintColor()
                    viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
                }
                // OmoSafeUnbox turns the Boolean into the primitive that setEnabled and the
                // background call take.
                safeUnboxViewModelButtonEnabledGetValue = OmoSafeUnbox.safeUnbox(viewModelButtonEnabledGetValue);
        }
        // 0x1c8 covers phoneNumber (0x8) and regionCode (0x40) together because both feed one
        // text, so a change to either rebuilds the whole string.
        if ((dirtyFlags & 0x1c8L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegionCode = null;

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                    // read viewModel.regionCode
                    viewModelRegionCode = viewModel.regionCode;
                }
                updateLiveDataRegistration(3, viewModelPhoneNumber);
                updateLiveDataRegistration(6, viewModelRegionCode);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
                // The region code and phone number are then joined with one space: "+81" and
                // "9012345678" give "+81 9012345678". Java concatenation writes a null value as
                // the text null.
                if (viewModelRegionCode != null) {
                    // read viewModel.regionCode.getValue()
                    viewModelRegionCodeGetValue = viewModelRegionCode.getValue();
                }


                // read (viewModel.regionCode.getValue()) + (" ")
                regionCodePhoneNumberText = (viewModelRegionCodeGetValue) + (" ");
                // read ((viewModel.regionCode.getValue()) + (" ")) + (viewModel.phoneNumber.getValue())
                regionCodePhoneNumberText = regionCodePhoneNumberText + viewModelPhoneNumberGetValue;
        }
        // Mask 0x190 re-reads resendText on its own change (0x10), on a new view model or on a
        // full rebind.
        if ((dirtyFlags & 0x190L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResendText = null;

                if (viewModel != null) {
                    // read viewModel.resendText
                    viewModelResendText = viewModel.resendText;
                }
                updateLiveDataRegistration(4, viewModelResendText);


                if (viewModelResendText != null) {
                    // read viewModel.resendText.getValue()
                    viewModelResendTextGetValue = viewModelResendText.getValue();
                }
        }
        // The description string is looked up by resource id through the view model's
        // locationManager, again only on a new view model or a full rebind.
        if ((dirtyFlags & 0x180L) != 0) {


                if (viewModel != null) {
                    // read viewModel.locationManager
                    omo.albefen.sdk.internal.LocationManager viewModelLocationManager = viewModel.locationManager;


                    if (viewModelLocationManager != null) {
                        // read viewModel.locationManager.getStringByResource(@string/verification_code_description)
                        viewModelLocationManagerVerificationCodeDescription = viewModelLocationManager.getStringByResource(omo.albefen.sdk.R.string.verification_code_description);
                    }
                }
        }
        // Each write below uses the same mask as the read that produced its value, so a view is
        // touched only when its inputs may have changed.
        if ((dirtyFlags & 0x182L) != 0) {

            this.button2.setEnabled(safeUnboxViewModelButtonEnabledGetValue);
            omo.albefen.sdk.internal.BindingUtil.setButtonBackgroundColor(this.button2, viewModelStyleScreenTintColor, safeUnboxViewModelButtonEnabledGetValue);
        }
        // Bit 0x100 is set only by the initial flags and by invalidateAll. The click callback and
        // both text watchers are therefore attached once per full rebind, not on each value
        // change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.button2.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.button2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buttonTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The resend text becomes button2's label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button2, viewModelResendTextGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // button2's text takes the screen background color and textView2 takes the tint color.
            // The tint was read in the 0x182 block, which always runs when this block does because
            // 0x182 contains every bit of 0x180.
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.button2, viewModelStyleScreenBackgroundColor);
            this.textView2.setTextColor(viewModelStyleScreenTintColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelLocationManagerVerificationCodeDescription);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // TextViewBindingAdapter.setText leaves the text alone when it already matches, so a
            // code echoed back through the text watcher does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, regionCodePhoneNumberText);
        }
        // Mask 0x104 passes the toolbar view model on only when it was replaced or on a full
        // rebind.
        if ((dirtyFlags & 0x104L) != 0) {

            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        // Runs the included toolbar's pending bindings after this binding's own writes, whether or
        // not any bit here was set.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        omo.albefen.sdk.internal.OmoSmsVerifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local first, so a concurrent setViewModel cannot turn it null
        // between this check and the call. sourceId is not consulted because 1 is the only
        // callback id.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click made while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onResendClick();
        }
    }
}
