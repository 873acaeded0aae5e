/*
 * Binds a phone number field and a region prefix label to an OmoSmsNumberInputViewModel. Text and
 * enabled state follow three LiveData fields, and text changes are written back through watchers.
 * Each change sets a bit in mDirtyFlags under the instance lock; executeBindings then takes a
 * snapshot of the bits, clears them, and updates only the matching views. A click on the prefix is
 * passed to the view model.
 */
package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.OmoSafeUnbox;
import omo.albefen.sdk.internal.OmoSmsNumberInputViewModel;

public class SmsLoginPhoneNumberInputBindingImpl extends SmsLoginPhoneNumberInputBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound expression; mapBindings places them in slots 3 and 4.
        sViewsWithIds.put(R.id.phone_icon, 3);
        sViewsWithIds.put(R.id.text_divider, 4);
    }
    @Nullable
    private final View.OnClickListener mPrefixClickCallback;
    // two-way binding: writes the edited text back into the view model
    private InverseBindingListener phoneNumberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneNumberInputText);
            // localize variables for thread safety
            OmoSmsNumberInputViewModel viewModel = mViewModel;
            // With no view model or no phoneNumber LiveData, the edited text is dropped.
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhoneNumber = viewModel.phoneNumber;
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(text);
                }
            }
        }
    };
    /**
     * Writes phonePrefix text into regionCode. The watcher also fires when the 0x1c block below
     * sets the prefix text, so the same value is handed back to the view model.
     */
    private InverseBindingListener phonePrefixTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phonePrefix);
            // localize variables for thread safety
            OmoSmsNumberInputViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRegionCode = viewModel.regionCode;
                if (viewModelRegionCode != null) {
                    viewModelRegionCode.setValue(text);
                }
            }
        }
    };

    public SmsLoginPhoneNumberInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots: slots 0 to 2 for the bound views, 3 and 4 for the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SmsLoginPhoneNumberInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching ids 0 to 2 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        this.phoneNumberInputRoot.setTag(null);
        this.phoneNumberInputText.setTag(null);
        this.phonePrefix.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click callback this binding creates.
        mPrefixClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask in executeBindings (0x19, 0x1a, 0x1c), so it refreshes
                // all values and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OmoSmsNumberInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoSmsNumberInputViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the three LiveData masks, so a new model makes executeBindings re-read
            // all three fields and move the observers. Listeners stay as they are, because 0x10 is
            // not set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots map to bits: 0 enabled to 0x1, 1 phoneNumber to 0x2, 2 regionCode to 0x4.
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRegionCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        // LiveData changes arrive with BR._all; returning true makes ViewDataBinding schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(MutableLiveData<String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegionCode(MutableLiveData<String> ViewModelRegionCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Reading and clearing under the lock keeps changes that arrive during the update for
            // the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.phoneNumber.getValue()
        String viewModelPhoneNumberGetValue = null;
        // viewModel.regionCode.getValue()
        String viewModelRegionCodeGetValue = null;
        // viewModel.enabled.getValue(), unboxed
        boolean viewModelEnabledValue = false;
        // viewModel
        OmoSmsNumberInputViewModel viewModel = mViewModel;

        // Example: a regionCode change alone gives dirtyFlags 0x4. Only the 0x1c blocks run, so
        // only phonePrefix text is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> viewModelEnabled = viewModel != null ? viewModel.enabled : null;
                // Points the slot 0 observer at the current enabled LiveData, or drops it when the
                // view model or that field is null.
                updateLiveDataRegistration(0, viewModelEnabled);
                viewModelEnabledValue = OmoSafeUnbox.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            if((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> viewModelPhoneNumber = viewModel != null ? viewModel.phoneNumber : null;
                updateLiveDataRegistration(1, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> viewModelRegionCode = viewModel != null ? viewModel.regionCode : null;
                updateLiveDataRegistration(2, viewModelRegionCode);
                if (viewModelRegionCode != null) {
                    viewModelRegionCodeGetValue = viewModelRegionCode.getValue();
                }
            }
        }
        // The same enabled value applies to both the number field and the prefix.
        if ((dirtyFlags & 0x19L) != 0) {
            this.phoneNumberInputText.setEnabled(viewModelEnabledValue);
            this.phonePrefix.setEnabled(viewModelEnabledValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText skips equal text, so text the user just typed and
            // wrote back is not set again.
            TextViewBindingAdapter.setText(this.phoneNumberInputText, viewModelPhoneNumberGetValue);
        }
        // Runs only when bit 0x10 is set, so the watchers and the prefix click listener are
        // attached once.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberInputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNumberTextListener);
            this.phonePrefix.setOnClickListener(mPrefixClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.phonePrefix, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phonePrefixTextListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.phonePrefix, viewModelRegionCodeGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OmoSmsNumberInputViewModel viewModel = mViewModel;

        // sourceId is not checked: mPrefixClickCallback is the only callback created, so every
        // click here comes from phonePrefix. It reaches onPrefixClick only when a view model is
        // set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPrefixClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.regionCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): text watchers and click listener
    flag mapping end*/
}
