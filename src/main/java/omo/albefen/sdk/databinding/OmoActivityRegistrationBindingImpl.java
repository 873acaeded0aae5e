/*
 * Binds a registration form's views to an OmoRegistrationViewModel in both directions, and binds
 * the included toolbar to an OmoToolbarWithIconViewModel. Setters and property-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under a lock, reads only the view-model values whose bits are set, and pushes them into the
 * views. User edits flow back through the inverse binding listeners into the matching view-model
 * setters. Clicks on the date fields and the register button reach the view model through
 * _internalCallbackOnClick. The included toolbar binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package omo.albefen.sdk.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.LocationManager;
import omo.albefen.sdk.internal.MotherlodeStyleImpl;
import omo.albefen.sdk.internal.OmoRegistrationViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;
import omo.albefen.sdk.internal.RegistrationUIModel;

/**
 * The class implements the click Listener so that the four OnClickListener instances created in
 * the constructor can each route a click back here with its own source id, 1 to 4, and one switch
 * can handle them all.
 */
public class OmoActivityRegistrationBindingImpl extends OmoActivityRegistrationBinding implements omo.albefen.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 29 matches the number of slots mapBindings fills. The constructor reads
        // slots 0 to 28 by index, so the layout's view order and these indices must stay aligned.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The view in slot 1 is the FrameLayout later cast into toolbarContainer. It includes
        // omo_toolbar_with_icon, and the binding of that included layout is stored in slot 27,
        // which becomes toolbarLayout.
        sIncludes.setIncludes(1, 
            new String[] {"omo_toolbar_with_icon"},
            new int[] {27},
            new int[] {R.layout.omo_toolbar_with_icon});
        // Views that have an id but no bound expression are listed here so that mapBindings still
        // places them in a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // containerName is put in slot 28, which the constructor passes on to the superclass as
        // one of its LinearLayout views.
        sViewsWithIds.put(R.id.containerName, 28);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * These three slots are not handed to the superclass constructor, so this class holds them
     * itself. The root layout gets the screen background colour, mboundView21 shows the
     * allow-notifications label, and mboundView5 wraps the gender section and is shown or hidden
     * by the UI model's gender flag.
     */
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final RelativeLayout mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Each click listener carries a fixed source id: 1 sits on edtYear, 2 on edtMonth, 3 on edtDay
     * and 4 on btnUpdate, as wired during the first full binding pass. All four are created once
     * in the constructor and are never replaced.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    // inverse binding listeners
    private androidx.databinding.InverseBindingListener checkAdscheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Every inverse listener below follows the same pattern. It reads the current value from
        // its view, copies mViewModel to a local, and calls the matching setter only when a view
        // model is set. Input made before setViewModel is therefore not stored anywhere. This one
        // forwards the ads checkbox state to setAllowNotification.
        @Override
        public void onChange() {
            boolean isChecked = checkAds.isChecked();
            // The local copy keeps the null check and the setter call on the same object, even if
            // setViewModel swaps the field between them.
            omo.albefen.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setAllowNotification(isChecked);
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkTnccheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The terms checkbox feeds setAcceptTermsAndConditions. If the view model then notifies
        // BR.acceptTermsAndConditions, bit 0x8000 is set and the checkbox is set checked again
        // with the same value. CompoundButtonBindingAdapter.setChecked skips a write that changes
        // nothing, so the round trip ends there.
        @Override
        public void onChange() {
            boolean isChecked = checkTnc.isChecked();
            omo.albefen.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setAcceptTermsAndConditions(isChecked);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtDayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The day field's text goes to setDay whenever its text watcher reports a change; clicking
        // the same field goes through callback 3 instead.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDay);
            omo.albefen.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDay(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtDisplayNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The display-name text is copied into setDisplayName on every text change, one call per
        // edit.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDisplayName);
            omo.albefen.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDisplayName(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Worked example: typing into edtEmail fires the watcher attached in the first full pass,
        // which calls setEmail with the new text. If the view model then notifies BR.email, bit
        // 0x400 is set. The next pass reads getEmail under mask 0x20402 and calls
        // TextViewBindingAdapter.setText, which leaves the field alone because the text is already
        // equal.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            omo.albefen.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEmail(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The first-name text goes to setFirstName. The field itself may be made read-only during
        // binding, from isFirstNameEmpty, and then produces no edits.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFirstName);
            omo.albefen.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setFirstName(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtMonthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The month text goes to setMonth. Like the year and day fields, this field also has a
        // click listener that calls onBirthDateClick.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMonth);
            omo.albefen.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setMonth(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The password text goes to setPassword, which is a separate value from the confirmation
        // handled by the next listener.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            omo.albefen.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtPasswordAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // edtPasswordAgain feeds setPasswordConfirm, not setPassword, so the two password fields
        // stay separate view-model values.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPasswordAgain);
            omo.albefen.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPasswordConfirm(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtSurnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The surname text goes to setSurname; the field may be made read-only during binding,
        // from isLastNameEmpty.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSurname);
            omo.albefen.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setSurname(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtYearandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The year text goes to setYear. edtYear, edtMonth and edtDay each carry both a text
        // watcher and a click listener: typed text reaches the setters, while a tap calls
        // onBirthDateClick.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtYear);
            omo.albefen.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setYear(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener radioGroupGendercheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getCheckedRadioButtonId returns the view id of the checked button, or -1 when none
            // is checked. That raw id is what setGender stores and what executeBindings later
            // passes back to setCheckedButton, so gender is kept as a view id, not as an enum.
            int callbackArg_0 = radioGroupGender.getCheckedRadioButtonId();
            omo.albefen.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setGender(callbackArg_0);
            }
        }
    };
    /**
     * Bit layout: 0x1 is the toolbar view model, 0x2 the whole registration view model and 0x4 the
     * toolbar binding. Bits 0x8 through 0x10000 are single properties, in this order: surname,
     * firstName, displayName, gender, year, month, day, email, password, finalizeRegistration,
     * passwordConfirm, allowNotification, acceptTermsAndConditions and tnc. Bit 0x20000 means full
     * invalidation. The start value -1L marks every bit until the constructor's invalidateAll
     * overwrites it with 0x20000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 29-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts those slots into typed fields.
     */
    public OmoActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private OmoActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching ids 0, 1 and 2 in
        // onFieldChange. The cast slots must follow the parameter order of the superclass
        // constructor, so a cast to the wrong slot fails at construction time.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (omo.albefen.sdk.databinding.OmoToolbarWithIconBinding) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // Clearing each view's tag removes the marker mapBindings used to find the bound views.
        // setRootTag then links the root view to this binding.
        this.btnUpdate.setTag(null);
        this.checkAds.setTag(null);
        this.checkTnc.setTag(null);
        this.containerAds.setTag(null);
        this.containerDob.setTag(null);
        this.containerTnc.setTag(null);
        this.edtDay.setTag(null);
        this.edtDisplayName.setTag(null);
        this.edtEmail.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtMonth.setTag(null);
        this.edtPassword.setTag(null);
        this.edtPasswordAgain.setTag(null);
        this.edtSurname.setTag(null);
        this.edtYear.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.radioFemale.setTag(null);
        this.radioGroupGender.setTag(null);
        this.radioMale.setTag(null);
        this.reminder.setTag(null);
        this.toolbarContainer.setTag(null);
        this.tvDob.setTag(null);
        this.tvGender.setTag(null);
        this.tvRequired.setTag(null);
        this.tvTnc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new omo.albefen.sdk.generated.callback.OnClickListener(this, 2);
        // Each OnClickListener keeps a reference to this binding and its source id, so a click
        // ends up in _internalCallbackOnClick with that id.
        mCallback4 = new omo.albefen.sdk.generated.callback.OnClickListener(this, 4);
        mCallback3 = new omo.albefen.sdk.generated.callback.OnClickListener(this, 3);
        mCallback1 = new omo.albefen.sdk.generated.callback.OnClickListener(this, 1);
        // Construction ends by marking everything dirty and scheduling the first executeBindings
        // pass. That pass both installs every listener and fills every view, so the binding is
        // inert until it runs.
        invalidateAll();
    }

    /**
     * Assigns 0x20000 rather than OR-ing it in. Every read mask in executeBindings contains that
     * bit, so a single full pass refreshes all views and reinstalls the listeners. The included
     * toolbar binding keeps its own dirty state, so it is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included toolbar still has anything to bind. The lock
     * guards only the read of mDirtyFlags, not the toolbar check.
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
     * Routes a variable by its BR id and returns false for ids this layout does not declare, so a
     * caller can tell the value was ignored. A value of the wrong type for a known id fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((omo.albefen.sdk.internal.OmoToolbarWithIconViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the toolbar view model under local field 0 so that its notifications return
     * through onFieldChange. It then marks bit 0x1, notifies observers of this binding, and
     * requests a rebind; the next pass hands the model to toolbarLayout.
     */
    @Override
    public void setToolbarViewModel(@Nullable omo.albefen.sdk.internal.OmoToolbarWithIconViewModel ToolbarViewModel) {
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    /**
     * Registers the registration view model under local field 1 and marks bit 0x2. Because 0x2 is
     * in almost every read mask, a new view model refreshes nearly every view. From then on, the
     * inverse listeners and the click handler also write to this object.
     */
    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoRegistrationViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included toolbar binding gets the same lifecycle owner, so both bindings follow one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index that was passed to updateRegistration: 0 is the toolbar view
     * model, 1 the registration view model and 2 the toolbar binding. Returning true tells the
     * base class a rebind is needed, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarViewModelChange((omo.albefen.sdk.internal.OmoToolbarWithIconViewModel) object, fieldId);
            case 1 :
                return onViewModelChange((omo.albefen.sdk.internal.OmoRegistrationViewModel) object, fieldId);
            case 2 :
                return onToolbarBindingChange((omo.albefen.sdk.databinding.OmoToolbarWithIconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the toolbar view model dirty. Single-property changes
     * return false and cause no rebind of this binding.
     */
    private boolean onToolbarViewModelChange(omo.albefen.sdk.internal.OmoToolbarWithIconViewModel ToolbarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * Maps each notified property to its own bit so the next pass re-reads only that value.
     * Example: BR.day sets 0x200; executeBindings finds 0x200 inside mask 0x20202, calls getDay
     * and updates only edtDay. BR._all sets 0x2, which refreshes every value tied to the view
     * model. Unlisted ids return false.
     */
    private boolean onViewModelChange(omo.albefen.sdk.internal.OmoRegistrationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.surname) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.displayName) {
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
        else if (fieldId == BR.year) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.month) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.day) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.finalizeRegistration) {
            // finalizeRegistration affects no text. Through mask 0x21002 it controls only the
            // visibility of the password, confirmation and reminder views.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.passwordConfirm) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.allowNotification) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.acceptTermsAndConditions) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.tnc) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all change of the included toolbar binding is recorded, as bit 0x4.
     */
    private boolean onToolbarBindingChange(omo.albefen.sdk.databinding.OmoToolbarWithIconBinding ToolbarBinding, int fieldId) {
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
        // Snapshots and clears the flags under the lock. A change that arrives while this pass
        // runs sets fresh bits and schedules another pass, instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        OmoToolbarWithIconViewModel ToolbarViewModel = mToolbarViewModel;
        OmoRegistrationViewModel viewModel = mViewModel;

        // string resource ids, only resolved when the whole view model changed
        int forenameRes = 0;
        int allowNotificationsRes = 0;
        int genderRes = 0;
        int passwordConfirmationRes = 0;
        int surnameRes = 0;
        int requiredTextRes = 0;
        int displayNameRes = 0;
        int birthdayRes = 0;
        int monthSymbolRes = 0;
        int emailRes = 0;
        int starRes = 0;
        int maleRes = 0;
        int passwordRes = 0;
        int femaleRes = 0;
        int daySymbolRes = 0;
        int passwordReminderRes = 0;
        int yearSymbolRes = 0;
        int registerRes = 0;
        // The string resource ids are assigned only under 0x20002, and the labels are resolved
        // only under the same condition, so a lookup never sees an id that is still 0.
        if ((dirtyFlags & 0x20002L) != 0) {
            forenameRes = R.string.forename;
            allowNotificationsRes = R.string.allow_notifications;
            genderRes = R.string.gender;
            passwordConfirmationRes = R.string.password_confirmation;
            surnameRes = R.string.surname;
            requiredTextRes = R.string.required_text;
            displayNameRes = R.string.display_name;
            birthdayRes = R.string.birthday;
            monthSymbolRes = R.string.month_symbol;
            emailRes = R.string.email;
            starRes = R.string.star;
            maleRes = R.string.male;
            passwordRes = R.string.password;
            femaleRes = R.string.female;
            daySymbolRes = R.string.day_symbol;
            passwordReminderRes = R.string.registration_password_reminder;
            yearSymbolRes = R.string.year_symbol;
            registerRes = R.string.register;
        }

        String viewModelEmail = null;
        String viewModelDisplayName = null;
        boolean viewModelIsAdsEmpty = false;
        RegistrationUIModel viewModelRegistrationUIModel = null;
        boolean viewModelIsGenderOptional = false;
        boolean viewModelIsLastNameOptional = false;
        boolean viewModelIsBirthdayOptional = false;
        boolean viewModelIsTncEmpty = false;
        boolean viewModelIsGenderEmpty = false;
        boolean viewModelIsFirstNameOptional = false;
        boolean viewModelIsFirstNameEmpty = false;
        boolean viewModelIsLastNameEmpty = false;
        boolean viewModelIsDisplayNameOptional = false;
        boolean registrationTnc = false;
        boolean registrationPromotion = false;
        boolean registrationLastName = false;
        boolean registrationEmail = false;
        boolean registrationBirthDay = false;
        boolean registrationDisplayName = false;
        boolean registrationSurName = false;
        boolean registrationGender = false;
        int styleScreenBackgroundColor = 0;
        int stylePlaceHolderTextColor = 0;
        int styleTextColor = 0;
        int styleBorderLineColor = 0;
        int styleScreenTintColor = 0;
        String surnameLabel = null;
        String allowNotificationsLabel = null;
        String yearSymbolLabel = null;
        String passwordReminderLabel = null;
        String femaleLabel = null;
        String maleLabel = null;
        String displayNameLabel = null;
        String forenameLabel = null;
        String birthdayLabel = null;
        String registerLabel = null;
        String genderLabel = null;
        String requiredTextLabel = null;
        String starLabel = null;
        String monthSymbolLabel = null;
        String daySymbolLabel = null;
        String emailHint = null;
        String passwordConfirmationHint = null;
        String passwordHint = null;
        boolean viewModelIsAcceptTermsAndConditions = false;
        String viewModelYear = null;
        String viewModelMonth = null;
        int viewModelGender = 0;
        String viewModelSurname = null;
        String viewModelDay = null;
        String viewModelFirstName = null;
        String viewModelPassword = null;
        boolean passwordFieldsVisible = false;
        boolean viewModelIsAllowNotification = false;
        CharSequence viewModelTnc = null;
        String viewModelPasswordConfirm = null;

        // 0x3fffa covers 0x2 and every bit from 0x8 to 0x20000, which are all the view-model bits.
        // When only the toolbar bits 0x1 or 0x4 are set, every view-model read is skipped.
        if ((dirtyFlags & 0x3fffaL) != 0) {
            // Each read mask combines 0x20000, 0x2 and one property bit. For email, 0x20402 =
            // 0x20000 | 0x400 | 0x2, so getEmail runs after a full invalidation, a new view model,
            // or an email notification.
            if (((dirtyFlags & 0x20402L) != 0) && (viewModel != null)) {
                viewModelEmail = viewModel.getEmail();
            }
            if (((dirtyFlags & 0x20022L) != 0) && (viewModel != null)) {
                viewModelDisplayName = viewModel.getDisplayName();
            }
            // Style, UI model, labels and the optional or empty flags are read only on full
            // invalidation or on a new or BR._all-notified view model. No single-property bit
            // reaches this block, so changes to these inside the same view model appear only after
            // one of those three events.
            if ((dirtyFlags & 0x20002L) != 0) {
                MotherlodeStyleImpl viewModelStyle = null;
                LocationManager viewModelLocationManager = null;
                // With no view model, every flag here stays false and the style and location
                // manager stay null. The colours then stay 0 and the labels stay null.
                if (viewModel != null) {
                    viewModelIsAdsEmpty = viewModel.isAdsEmpty();
                    viewModelRegistrationUIModel = viewModel.getRegistrationUIModel();
                    viewModelIsGenderOptional = viewModel.isGenderOptional();
                    viewModelIsLastNameOptional = viewModel.isLastNameOptional();
                    viewModelIsBirthdayOptional = viewModel.isBirthdayOptional();
                    viewModelIsTncEmpty = viewModel.isTncEmpty();
                    viewModelIsGenderEmpty = viewModel.isGenderEmpty();
                    viewModelIsFirstNameOptional = viewModel.isFirstNameOptional();
                    viewModelIsFirstNameEmpty = viewModel.isFirstNameEmpty();
                    viewModelIsLastNameEmpty = viewModel.isLastNameEmpty();
                    viewModelStyle = viewModel.getStyle();
                    viewModelIsDisplayNameOptional = viewModel.isDisplayNameOptional();
                    viewModelLocationManager = viewModel.getLocationManager();
                }
                if ((dirtyFlags & 0x20002L) != 0) {
                    dirtyFlags |= viewModelIsGenderOptional ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x20002L) != 0) {
                    dirtyFlags |= viewModelIsLastNameOptional ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x20002L) != 0) {
                    dirtyFlags |= viewModelIsBirthdayOptional ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x20002L) != 0) {
                    dirtyFlags |= viewModelIsFirstNameOptional ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x20002L) != 0) {
                    dirtyFlags |= viewModelIsDisplayNameOptional ? 524288L : 262144L;
                }
                // The UI model's flags decide which containers and fields are shown. A null UI
                // model leaves every one of them false.
                if (viewModelRegistrationUIModel != null) {
                    registrationTnc = viewModelRegistrationUIModel.isTnc();
                    registrationPromotion = viewModelRegistrationUIModel.isPromotion();
                    registrationLastName = viewModelRegistrationUIModel.isLastName();
                    registrationEmail = viewModelRegistrationUIModel.isEmail();
                    registrationBirthDay = viewModelRegistrationUIModel.isBirthDay();
                    registrationDisplayName = viewModelRegistrationUIModel.isDisplayName();
                    registrationSurName = viewModelRegistrationUIModel.isSurName();
                    registrationGender = viewModelRegistrationUIModel.isGender();
                }
                // The five colours are used later for buttons, borders, text, hints and the screen
                // background. A null style leaves them all 0.
                if (viewModelStyle != null) {
                    styleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                    stylePlaceHolderTextColor = viewModelStyle.getPlaceHolderTextColor();
                    styleTextColor = viewModelStyle.getTextColor();
                    styleBorderLineColor = viewModelStyle.getBorderLineColor();
                    styleScreenTintColor = viewModelStyle.getScreenTintColor();
                }
                String passwordConfirmationLabel = null;
                String emailLabel = null;
                String passwordLabel = null;
                // Each label is fetched through the view model's location manager by resource id,
                // rather than from the view's own resources.
                if (viewModelLocationManager != null) {
                    surnameLabel = viewModelLocationManager.getStringByResource(surnameRes);
                    allowNotificationsLabel = viewModelLocationManager.getStringByResource(allowNotificationsRes);
                    yearSymbolLabel = viewModelLocationManager.getStringByResource(yearSymbolRes);
                    passwordReminderLabel = viewModelLocationManager.getStringByResource(passwordReminderRes);
                    passwordConfirmationLabel = viewModelLocationManager.getStringByResource(passwordConfirmationRes);
                    femaleLabel = viewModelLocationManager.getStringByResource(femaleRes);
                    maleLabel = viewModelLocationManager.getStringByResource(maleRes);
                    displayNameLabel = viewModelLocationManager.getStringByResource(displayNameRes);
                    forenameLabel = viewModelLocationManager.getStringByResource(forenameRes);
                    birthdayLabel = viewModelLocationManager.getStringByResource(birthdayRes);
                    emailLabel = viewModelLocationManager.getStringByResource(emailRes);
                    registerLabel = viewModelLocationManager.getStringByResource(registerRes);
                    genderLabel = viewModelLocationManager.getStringByResource(genderRes);
                    requiredTextLabel = viewModelLocationManager.getStringByResource(requiredTextRes);
                    starLabel = viewModelLocationManager.getStringByResource(starRes);
                    monthSymbolLabel = viewModelLocationManager.getStringByResource(monthSymbolRes);
                    passwordLabel = viewModelLocationManager.getStringByResource(passwordRes);
                    daySymbolLabel = viewModelLocationManager.getStringByResource(daySymbolRes);
                }
                // Email, password and its confirmation always get the star suffix, unlike the five
                // hints below, which drop it when their field is optional.
                emailHint = emailLabel + starLabel;
                passwordConfirmationHint = passwordConfirmationLabel + starLabel;
                passwordHint = passwordLabel + starLabel;
            }
            // The checkbox states, text values and gender are read under their own masks, so a
            // notification for one field re-reads only that value.
            if (((dirtyFlags & 0x28002L) != 0) && (viewModel != null)) {
                viewModelIsAcceptTermsAndConditions = viewModel.isAcceptTermsAndConditions();
            }
            if (((dirtyFlags & 0x20082L) != 0) && (viewModel != null)) {
                viewModelYear = viewModel.getYear();
            }
            if (((dirtyFlags & 0x20102L) != 0) && (viewModel != null)) {
                viewModelMonth = viewModel.getMonth();
            }
            if (((dirtyFlags & 0x20042L) != 0) && (viewModel != null)) {
                viewModelGender = viewModel.getGender();
            }
            if (((dirtyFlags & 0x2000aL) != 0) && (viewModel != null)) {
                viewModelSurname = viewModel.getSurname();
            }
            if (((dirtyFlags & 0x20202L) != 0) && (viewModel != null)) {
                viewModelDay = viewModel.getDay();
            }
            if (((dirtyFlags & 0x20012L) != 0) && (viewModel != null)) {
                viewModelFirstName = viewModel.getFirstName();
            }
            if (((dirtyFlags & 0x20802L) != 0) && (viewModel != null)) {
                viewModelPassword = viewModel.getPassword();
            }
            // password fields stay visible unless the registration is being finalized
            if (((dirtyFlags & 0x21002L) != 0) && (viewModel != null ? !viewModel.isFinalizeRegistration() : true)) {
                // Example: with finalizeRegistration true the flag stays false and the password,
                // confirmation and reminder views are hidden. With it false, or with no view
                // model, they are shown. Outside mask 0x21002 the flag also stays false, but the
                // visibility block below uses the same mask and so is skipped.
                passwordFieldsVisible = true;
            }
            if (((dirtyFlags & 0x24002L) != 0) && (viewModel != null)) {
                viewModelIsAllowNotification = viewModel.isAllowNotification();
            }
            if (((dirtyFlags & 0x30002L) != 0) && (viewModel != null)) {
                viewModelTnc = viewModel.getTnc();
            }
            if (((dirtyFlags & 0x22002L) != 0) && (viewModel != null)) {
                viewModelPasswordConfirm = viewModel.getPasswordConfirm();
            }
        }

        String displayNameHint = null;
        String genderText = null;
        String birthdayText = null;
        String surnameHint = null;
        String forenameHint = null;
        if ((dirtyFlags & 0x20002L) != 0) {
            // optional fields are shown without the required star
            displayNameHint = displayNameLabel + (viewModelIsDisplayNameOptional ? "" : starLabel);
            genderText = genderLabel + (viewModelIsGenderOptional ? "" : starLabel);
            birthdayText = birthdayLabel + (viewModelIsBirthdayOptional ? "" : starLabel);
            surnameHint = surnameLabel + (viewModelIsLastNameOptional ? "" : starLabel);
            forenameHint = forenameLabel + (viewModelIsFirstNameOptional ? "" : starLabel);
        }

        // Listeners and text watchers are attached only on full invalidation, that is bit 0x20000
        // from invalidateAll. They read mViewModel when an event fires, so a later setViewModel
        // needs no rewiring.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.btnUpdate.setOnClickListener(mCallback4);
            // Passing null as the plain change listener leaves only the inverse listener attached,
            // so a checked-state change just updates the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkAds, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkAdscheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkTnc, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkTnccheckedAttrChanged);
            this.edtDay.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDisplayName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDisplayNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFirstNameandroidTextAttrChanged);
            this.edtMonth.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMonthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordAgainandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSurnameandroidTextAttrChanged);
            this.edtYear.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtYearandroidTextAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(radioGroupGender, (android.widget.RadioGroup.OnCheckedChangeListener)null, radioGroupGendercheckedButtonAttrChanged);
        }
        // Applies labels, colours, visibility and enabled states from the style, the UI model and
        // the view-model flags. The ads and terms checkboxes are enabled from isAdsEmpty and
        // isTncEmpty, the gender buttons from isGenderEmpty, and the first and last name fields
        // are made editable from isFirstNameEmpty and isLastNameEmpty.
        if ((dirtyFlags & 0x20002L) != 0) {
            TextViewBindingAdapter.setText(this.btnUpdate, registerLabel);
            BindingUtil.setButtonBackgroundColor(this.btnUpdate, styleScreenTintColor);
            BindingUtil.setTextColor(this.btnUpdate, styleScreenBackgroundColor);
            this.checkAds.setEnabled(viewModelIsAdsEmpty);
            BindingUtil.customizeCheckBoxButton(this.checkAds, styleScreenTintColor);
            this.checkTnc.setEnabled(viewModelIsTncEmpty);
            BindingUtil.customizeCheckBoxButton(this.checkTnc, styleScreenTintColor);
            BindingUtil.changeViewVisibility(this.containerAds, registrationPromotion);
            BindingUtil.changeViewVisibility(this.containerDob, registrationBirthDay);
            BindingUtil.changeViewVisibility(this.containerTnc, registrationTnc);
            this.edtDay.setHint(daySymbolLabel);
            BindingUtil.setTextBorderColor(this.edtDay, styleBorderLineColor);
            BindingUtil.setTextColor(this.edtDay, styleTextColor);
            BindingUtil.setTextHintColor(this.edtDay, stylePlaceHolderTextColor);
            BindingUtil.changeViewVisibility(this.edtDisplayName, registrationDisplayName);
            this.edtDisplayName.setHint(displayNameHint);
            BindingUtil.setTextBorderColor(this.edtDisplayName, styleBorderLineColor);
            BindingUtil.setTextColor(this.edtDisplayName, styleTextColor);
            BindingUtil.setTextHintColor(this.edtDisplayName, stylePlaceHolderTextColor);
            this.edtEmail.setHint(emailHint);
            BindingUtil.changeViewVisibility(this.edtEmail, registrationEmail);
            BindingUtil.setTextBorderColor(this.edtEmail, styleBorderLineColor);
            BindingUtil.setTextColor(this.edtEmail, styleTextColor);
            BindingUtil.setTextHintColor(this.edtEmail, stylePlaceHolderTextColor);
            this.edtFirstName.setHint(forenameHint);
            BindingUtil.changeViewVisibility(this.edtFirstName, registrationLastName);
            BindingUtil.setEditTextEditable(this.edtFirstName, viewModelIsFirstNameEmpty);
            BindingUtil.setTextBorderColor(this.edtFirstName, styleBorderLineColor);
            BindingUtil.setTextColor(this.edtFirstName, styleTextColor);
            BindingUtil.setTextHintColor(this.edtFirstName, stylePlaceHolderTextColor);
            this.edtMonth.setHint(monthSymbolLabel);
            BindingUtil.setTextBorderColor(this.edtMonth, styleBorderLineColor);
            BindingUtil.setTextColor(this.edtMonth, styleTextColor);
            BindingUtil.setTextHintColor(this.edtMonth, stylePlaceHolderTextColor);
            this.edtPassword.setHint(passwordHint);
            BindingUtil.setTextBorderColor(this.edtPassword, styleBorderLineColor);
            BindingUtil.setTextColor(this.edtPassword, styleTextColor);
            BindingUtil.setTextHintColor(this.edtPassword, stylePlaceHolderTextColor);
            this.edtPasswordAgain.setHint(passwordConfirmationHint);
            BindingUtil.setTextBorderColor(this.edtPasswordAgain, styleBorderLineColor);
            BindingUtil.setTextColor(this.edtPasswordAgain, styleTextColor);
            BindingUtil.setTextHintColor(this.edtPasswordAgain, stylePlaceHolderTextColor);
            this.edtSurname.setHint(surnameHint);
            BindingUtil.changeViewVisibility(this.edtSurname, registrationSurName);
            BindingUtil.setEditTextEditable(this.edtSurname, viewModelIsLastNameEmpty);
            // setSurNameMargins receives the whole UI model, which is null when the view model or
            // its UI model is missing.
            BindingUtil.setSurNameMargins(this.edtSurname, viewModelRegistrationUIModel);
            BindingUtil.setTextBorderColor(this.edtSurname, styleBorderLineColor);
            BindingUtil.setTextColor(this.edtSurname, styleTextColor);
            BindingUtil.setTextHintColor(this.edtSurname, stylePlaceHolderTextColor);
            this.edtYear.setHint(yearSymbolLabel);
            BindingUtil.setTextBorderColor(this.edtYear, styleBorderLineColor);
            BindingUtil.setTextColor(this.edtYear, styleTextColor);
            BindingUtil.setTextHintColor(this.edtYear, stylePlaceHolderTextColor);
            BindingUtil.setBackgroundColor(this.mboundView0, styleScreenBackgroundColor);
            TextViewBindingAdapter.setText(this.mboundView21, allowNotificationsLabel);
            BindingUtil.setTextColor(this.mboundView21, styleTextColor);
            BindingUtil.changeViewVisibility(this.mboundView5, registrationGender);
            this.radioFemale.setEnabled(viewModelIsGenderEmpty);
            TextViewBindingAdapter.setText(this.radioFemale, femaleLabel);
            BindingUtil.customizeRadioButton(this.radioFemale, styleScreenTintColor);
            BindingUtil.setTextColor(this.radioFemale, styleTextColor);
            this.radioMale.setEnabled(viewModelIsGenderEmpty);
            TextViewBindingAdapter.setText(this.radioMale, maleLabel);
            BindingUtil.customizeRadioButton(this.radioMale, styleScreenTintColor);
            BindingUtil.setTextColor(this.radioMale, styleTextColor);
            TextViewBindingAdapter.setText(this.reminder, passwordReminderLabel);
            BindingUtil.setTextColor(this.reminder, styleTextColor);
            TextViewBindingAdapter.setText(this.tvDob, birthdayText);
            BindingUtil.setTextColor(this.tvDob, styleTextColor);
            TextViewBindingAdapter.setText(this.tvGender, genderText);
            BindingUtil.setTextColor(this.tvGender, styleTextColor);
            TextViewBindingAdapter.setText(this.tvRequired, requiredTextLabel);
            BindingUtil.setTextColor(this.tvTnc, styleTextColor);
        }
        // Two-way values are written after the static state. setChecked, setText and
        // setCheckedButton skip the write when the view already holds the value, so echoing a
        // value that just came in through an inverse listener does not fire that listener again.
        if ((dirtyFlags & 0x24002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkAds, viewModelIsAllowNotification);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkTnc, viewModelIsAcceptTermsAndConditions);
        }
        if ((dirtyFlags & 0x20202L) != 0) {
            TextViewBindingAdapter.setText(this.edtDay, viewModelDay);
        }
        if ((dirtyFlags & 0x20022L) != 0) {
            TextViewBindingAdapter.setText(this.edtDisplayName, viewModelDisplayName);
        }
        if ((dirtyFlags & 0x20402L) != 0) {
            TextViewBindingAdapter.setText(this.edtEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x20012L) != 0) {
            TextViewBindingAdapter.setText(this.edtFirstName, viewModelFirstName);
        }
        if ((dirtyFlags & 0x20102L) != 0) {
            TextViewBindingAdapter.setText(this.edtMonth, viewModelMonth);
        }
        if ((dirtyFlags & 0x20802L) != 0) {
            TextViewBindingAdapter.setText(this.edtPassword, viewModelPassword);
        }
        // The password, confirmation and reminder views share the single flag computed above and
        // are shown or hidden together.
        if ((dirtyFlags & 0x21002L) != 0) {
            BindingUtil.changeViewVisibility(this.edtPassword, passwordFieldsVisible);
            BindingUtil.changeViewVisibility(this.edtPasswordAgain, passwordFieldsVisible);
            BindingUtil.changeViewVisibility(this.reminder, passwordFieldsVisible);
        }
        if ((dirtyFlags & 0x22002L) != 0) {
            TextViewBindingAdapter.setText(this.edtPasswordAgain, viewModelPasswordConfirm);
        }
        if ((dirtyFlags & 0x2000aL) != 0) {
            TextViewBindingAdapter.setText(this.edtSurname, viewModelSurname);
        }
        if ((dirtyFlags & 0x20082L) != 0) {
            TextViewBindingAdapter.setText(this.edtYear, viewModelYear);
        }
        if ((dirtyFlags & 0x20042L) != 0) {
            // An id of -1 from a cleared selection passes straight back here, which RadioGroup
            // treats as no button checked.
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroupGender, viewModelGender);
        }
        // The toolbar view model reaches the included binding only when bit 0x1, or full
        // invalidation, is set.
        if ((dirtyFlags & 0x20001L) != 0) {
            this.toolbarLayout.setViewModel(ToolbarViewModel);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // tnc is bound as a CharSequence and passed to the text view unchanged.
            TextViewBindingAdapter.setText(this.tvTnc, viewModelTnc);
        }
        // Runs the included toolbar's pending bindings in this same pass, after its view model was
        // assigned above.
        executeBindingsOn(toolbarLayout);
    }

    /**
     * Receives clicks from the four OnClickListener instances by source id. The clicked view
     * argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        omo.albefen.sdk.internal.OmoRegistrationViewModel mViewModel = this.mViewModel;

        // Ids 1 to 3 come from the year, month and day fields and all call onBirthDateClick; id 4
        // comes from the register button and calls onRegistrationClick. With no view model set,
        // the click is ignored.
        switch(sourceId) {
            case 2: {

                if ((mViewModel) != (null)) {
                    mViewModel.onBirthDateClick();
                }
                break;
            }
            case 3: {

                if (mViewModel != null) {
                    mViewModel.onBirthDateClick();
                }
                break;
            }
            case 1: {

                if (mViewModel != null) {
                    mViewModel.onBirthDateClick();
                }
                break;
            }
            case 4: {

                if ((mViewModel) != (null)) {
                    mViewModel.onRegistrationClick();
                }
                break;
            }
        }
    }
}
