/*
 * Binds the profile-update screen's views to an OmoProfileUpdateViewModel and a toolbar view
 * model, and writes some user edits back into the view model. Setters and field-change callbacks
 * OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings then takes
 * a snapshot of the flags, clears them, and refreshes only the view groups whose masks overlap
 * that snapshot. Two-way fields push view changes into the view model through
 * InverseBindingListener objects, which are attached only on a full invalidate. Update-button
 * clicks go through _internalCallbackOnClick, and the included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package omo.albefen.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.LocationManager;
import omo.albefen.sdk.internal.MotherlodeStyleImpl;
import omo.albefen.sdk.internal.OmoProfileUpdateViewModel;

/**
 * Implements OnClickListener.Listener so that mCallback2, created with source id 1, delivers
 * button clicks to _internalCallbackOnClick.
 */
public class OmoActivityProfileUpdateBindingImpl extends OmoActivityProfileUpdateBinding implements OnClickListener.Listener {

    /**
     * Describes the toolbar layout included under root index 0; its binding is placed in bindings
     * slot 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the gender radio group's id to bindings slot 20, so mapBindings can locate that view by
     * id as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout taken from slot 0; only its background color is bound.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shared click listener for btnUpdate, attached in executeBindings when bit 0x200 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Copies the checkbox state into the view model through setAdvAccepted. mViewModel is read
     * once into a local, so the null check and the call use the same object. When no view model is
     * set, the change is dropped.
     */
    private InverseBindingListener cbAdvandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAdvAccepted()
            //         is viewModel.setAdvAccepted((boolean) callbackArg_0)
            boolean callbackArg_0 = cbAdv.isChecked();
            // localize variables for thread safety
            // viewModel
            OmoProfileUpdateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAdvAccepted(callbackArg_0);
            }
        }
    };
    /**
     * Copies the display-name EditText contents into the view model through setDisplayName; does
     * nothing while mViewModel is null.
     */
    private InverseBindingListener etDisplayNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.displayName
            //         is viewModel.setDisplayName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDisplayName);
            // localize variables for thread safety
            // viewModel
            OmoProfileUpdateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDisplayName(callbackArg_0);
            }
        }
    };
    /**
     * Copies the tvEmail text into the view model through setEmail; does nothing while mViewModel
     * is null.
     */
    private InverseBindingListener tvEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEmail);
            // localize variables for thread safety
            // viewModel
            OmoProfileUpdateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // viewModel
            OmoProfileUpdateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Dirty bitmask with these bits: 0x1 toolbar view model, 0x2 toolbar layout, 0x4 whole view
     * model, 0x8 name, 0x10 displayName, 0x20 email, 0x40 gender, 0x80 birthDay, 0x100
     * advAccepted, 0x200 full invalidate. It starts as -1, meaning all bits set, until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized 21 to match the total binding slot count passed to mapBindings, covering slots 0
        // through 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_icon"},
            new int[] {19},
            new int[] {omo.albefen.sdk.R.layout.omo_toolbar_with_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(omo.albefen.sdk.R.id.radioGroupGender, 20);
    }

    public OmoActivityProfileUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 21-element array with the views, the
        // included binding and the id-only radio group, which the private constructor then unpacks
        // by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private OmoActivityProfileUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 is the toolbar view model, 1 is the
        // toolbar layout and 2 is the view model, matching the cases in onFieldChange. The
        // argument order must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[20]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (omo.albefen.sdk.databinding.OmoToolbarWithIconBinding) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The views' tags were used only to locate them during mapBindings. Clearing them leaves
        // each view's tag free.
        this.btnUpdate.setTag(null);
        this.cbAdv.setTag(null);
        this.etDisplayName.setTag(null);
        this.llBirthdayContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        this.tvBirthdayText.setTag(null);
        this.tvDisplayNameText.setTag(null);
        this.tvEditText.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailText.setTag(null);
        this.tvGender.setTag(null);
        this.tvName.setTag(null);
        this.tvName2.setTag(null);
        this.tvName2Text.setTag(null);
        this.tvNameText.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneText.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback2 = new omo.albefen.sdk.generated.callback.OnClickListener(this, 1);
        // Done last, after all fields and mCallback2 exist, so the first executeBindings applies
        // every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone is included in every mask used in
                // executeBindings, so it already forces a full refresh.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar binding keeps its own dirty state, so it must be invalidated
        // separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when the included toolbar
     * binding still has pending bindings.
     */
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

    /**
     * Dispatches on the BR id. An unknown id returns false and leaves everything unchanged; a
     * known id given an object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((omo.albefen.sdk.internal.OmoToolbarWithIconViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoProfileUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable omo.albefen.sdk.internal.OmoToolbarWithIconViewModel ToolbarViewModel) {
        // Registers the toolbar view model as observed field 0, so its change notifications reach
        // onFieldChange case 0. The view model is stored before the dirty bit is set, so the next
        // executeBindings reads the new object.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoProfileUpdateViewModel ViewModel) {
        // Same pattern as the toolbar setter, using observed field 2 and dirty bit 0x4. Bit 0x4 is
        // part of every view-model mask, so a new view model refreshes all of its fields.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included toolbar binding, so both bindings
        // observe under one owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the framework
        // that something became dirty and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel((omo.albefen.sdk.internal.OmoToolbarWithIconViewModel) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((omo.albefen.sdk.databinding.OmoToolbarWithIconBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((omo.albefen.sdk.internal.OmoProfileUpdateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModel(omo.albefen.sdk.internal.OmoToolbarWithIconViewModel ToolbarViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty. Single-property changes
        // are ignored here because this binding only hands the object to the toolbar binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(omo.albefen.sdk.databinding.OmoToolbarWithIconBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(omo.albefen.sdk.internal.OmoProfileUpdateViewModel ViewModel, int fieldId) {
        // Maps each changed property to its own bit, so only that property's views are refreshed.
        // For example, an email change sets 0x20, and of the view-model masks only 0x224 (and the
        // outer 0x3fc) match, so only tvEmail and tvPhone get new text. Property ids not listed
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.birthDay) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.advAccepted) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. Changes that arrive while the
        // bindings are being applied then set fresh bits and cause another pass, instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, null, false) are what gets applied when the view model or one of its
        // parts is null, for example a color of 0 and null text.
        int viewModelStyleTextColor = 0;
        java.lang.String viewModelDisplayName = null;
        omo.albefen.sdk.request_model.OmoGender viewModelGender = null;
        java.lang.String viewModelBirthDay = null;
        java.lang.String stringMale = null;
        java.lang.String stringFemale = null;
        java.lang.String viewModelEmail = null;
        int viewModelStyleScreenBackgroundColor = 0;
        java.lang.String stringGender = null;
        boolean viewModelGenderFEMALE = false;
        int viewModelStylePlaceHolderTextColor = 0;
        java.lang.String stringEmail = null;
        boolean viewModelGenderMALE = false;
        java.lang.String viewModelName = null;
        java.lang.String stringName = null;
        int viewModelStyleScreenTintColor = 0;
        omo.albefen.sdk.internal.OmoToolbarWithIconViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String stringMembeBirthdayEntry = null;
        java.lang.String stringYear = null;
        java.lang.String stringUpdateProfile = null;
        omo.albefen.sdk.internal.OmoProfileUpdateViewModel viewModel = mViewModel;
        java.lang.String stringMembeDisplayNameEntry = null;
        boolean viewModelAdvAccepted = false;
        java.lang.String stringAllowNotifications = null;

        // 0x3fc covers bits 0x4 through 0x200, that is, everything tied to the view model. A
        // snapshot of 0x1, a toolbar-only change, skips all view-model reads.
        if ((dirtyFlags & 0x3fcL) != 0) {
            // 0x214 means a full invalidate, a new view model, or a displayName change.
            if ((dirtyFlags & 0x214L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
            }
            // The two gender comparisons run even when viewModel is null. A null gender makes both
            // false, so neither radio button is checked.
            if ((dirtyFlags & 0x244L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }


                    // read viewModel.gender == OmoGender.MALE
                    viewModelGenderMALE = (viewModelGender) == (omo.albefen.sdk.request_model.OmoGender.MALE);
                    // read viewModel.gender == OmoGender.FEMALE
                    viewModelGenderFEMALE = (viewModelGender) == (omo.albefen.sdk.request_model.OmoGender.FEMALE);
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthDay
                        viewModelBirthDay = viewModel.getBirthDay();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.advAccepted
                        viewModelAdvAccepted = viewModel.isAdvAccepted();
                    }
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            // Style colors and localized labels have no property bit of their own. They are reread
            // only when the whole view model is replaced (0x4) or on a full invalidate (0x200).
            if ((dirtyFlags & 0x204L) != 0) {
                MotherlodeStyleImpl viewModelStyle = null;
                LocationManager viewModelLocationManager = null;

                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.locationManager
                    viewModelLocationManager = viewModel.getLocationManager();
                }
                // A null style leaves all four colors at their default of 0.
                if (viewModelStyle != null) {
                    viewModelStyleTextColor = viewModelStyle.getTextColor();
                    viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                    viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
                    viewModelStylePlaceHolderTextColor = viewModelStyle.getPlaceHolderTextColor();
                }
                // A null location manager leaves every label string null, and those nulls are then
                // set as the button and label texts.
                if (viewModelLocationManager != null) {
                    stringName = viewModelLocationManager.getStringByResource(omo.albefen.sdk.R.string.name);
                    stringUpdateProfile = viewModelLocationManager.getStringByResource(omo.albefen.sdk.R.string.update_profile);
                    stringGender = viewModelLocationManager.getStringByResource(omo.albefen.sdk.R.string.gender);
                    stringMembeDisplayNameEntry = viewModelLocationManager.getStringByResource(omo.albefen.sdk.R.string.display_name);
                    stringMale = viewModelLocationManager.getStringByResource(omo.albefen.sdk.R.string.male);
                    stringEmail = viewModelLocationManager.getStringByResource(omo.albefen.sdk.R.string.email);
                    stringFemale = viewModelLocationManager.getStringByResource(omo.albefen.sdk.R.string.female);
                    stringMembeBirthdayEntry = viewModelLocationManager.getStringByResource(omo.albefen.sdk.R.string.birthday);
                    stringYear = viewModelLocationManager.getStringByResource(omo.albefen.sdk.R.string.year);
                    stringAllowNotifications = viewModelLocationManager.getStringByResource(omo.albefen.sdk.R.string.allow_notifications);
                }
            }
            if ((dirtyFlags & 0x20cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        // The inverse listeners and the click callback are attached only on a full invalidate, not
        // on each view-model swap. This works because each listener reads mViewModel when the
        // event fires.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAdv, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAdvandroidCheckedAttrChanged);
            this.btnUpdate.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDisplayName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDisplayNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        // Applies labels and colors. The update button uses the tint color as its background and
        // the screen background color for its text.
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdate, stringUpdateProfile);
            omo.albefen.sdk.internal.BindingUtil.setButtonBackgroundColor(this.btnUpdate, viewModelStyleScreenTintColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.btnUpdate, viewModelStyleScreenBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbAdv, stringAllowNotifications);
            omo.albefen.sdk.internal.BindingUtil.customizeCheckBoxButton(this.cbAdv, viewModelStyleScreenTintColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.cbAdv, viewModelStylePlaceHolderTextColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.etDisplayName, viewModelStyleTextColor);
            this.llBirthdayContainer.setHint(stringYear);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.llBirthdayContainer, viewModelStylePlaceHolderTextColor);
            omo.albefen.sdk.internal.BindingUtil.setTextHintColor(this.llBirthdayContainer, viewModelStylePlaceHolderTextColor);
            omo.albefen.sdk.internal.BindingUtil.setBackgroundColor(this.mboundView0, viewModelStyleScreenBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioFemale, stringFemale);
            omo.albefen.sdk.internal.BindingUtil.customizeRadioButton(this.radioFemale, viewModelStyleScreenTintColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.radioFemale, viewModelStyleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioMale, stringMale);
            omo.albefen.sdk.internal.BindingUtil.customizeRadioButton(this.radioMale, viewModelStyleScreenTintColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.radioMale, viewModelStyleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthdayText, stringMembeBirthdayEntry);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvBirthdayText, viewModelStylePlaceHolderTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayNameText, stringMembeDisplayNameEntry);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvDisplayNameText, viewModelStylePlaceHolderTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditText, stringUpdateProfile);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvEditText, viewModelStylePlaceHolderTextColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvEmail, viewModelStylePlaceHolderTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailText, stringEmail);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvEmailText, viewModelStylePlaceHolderTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, stringGender);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvGender, viewModelStylePlaceHolderTextColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvName, viewModelStylePlaceHolderTextColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvName2, viewModelStylePlaceHolderTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2Text, stringName);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvName2Text, viewModelStylePlaceHolderTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameText, stringName);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvNameText, viewModelStylePlaceHolderTextColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvPhone, viewModelStylePlaceHolderTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneText, stringEmail);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvPhoneText, viewModelStylePlaceHolderTextColor);
        }
        // Runs on a full invalidate, a new view model, or an advAccepted change, pushing the model
        // value into the checkbox.
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAdv, viewModelAdvAccepted);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDisplayName, viewModelDisplayName);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llBirthdayContainer, viewModelBirthDay);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFemale, viewModelGenderFEMALE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioMale, viewModelGenderMALE);
        }
        // 0x201 means the toolbar view model changed or the screen was fully invalidated; the
        // object is handed to the included binding.
        if ((dirtyFlags & 0x201L) != 0) {
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelEmail);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2, viewModelName);
        }
        // Runs the included toolbar's pending bindings after its view model was set above, so both
        // bindings are applied in one pass.
        executeBindingsOn(toolbarLayout);
    }

    /**
     * sourceId is not checked because mCallback2, with id 1, is the only click callback. The view
     * model is read once into a local, and the click is ignored when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        omo.albefen.sdk.internal.OmoProfileUpdateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onUpdateClick();
        }
    }
}
