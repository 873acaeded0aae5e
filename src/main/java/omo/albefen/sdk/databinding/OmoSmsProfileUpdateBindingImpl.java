package omo.albefen.sdk.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.LocationManager;
import omo.albefen.sdk.internal.MotherlodeStyleImpl;
import omo.albefen.sdk.internal.OmoSafeUnbox;
import omo.albefen.sdk.internal.OmoSmsProfileUpdateViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;
import omo.albefen.sdk.request_model.OmoGender;

/**
 * Binds omo_sms_profile_update: each field of the member data both ways where it can be edited, which fields show, their labels, and the style.
 */
public class OmoSmsProfileUpdateBindingImpl extends OmoSmsProfileUpdateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0,
                new String[] {"omo_toolbar_with_icon"},
                new int[] {27},
                new int[] {R.layout.omo_toolbar_with_icon});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // Writes the text typed into etDisplayName back to viewModel.
    private final InverseBindingListener etDisplayNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(etDisplayName);
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.displayName.setValue(value);
            }
        }
    };
    // Writes the text typed into etFirstName back to viewModel.
    private final InverseBindingListener etFirstNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(etFirstName);
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.firstName.setValue(value);
            }
        }
    };
    // Writes the text typed into etLastName back to viewModel.
    private final InverseBindingListener etLastNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(etLastName);
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.lastName.setValue(value);
            }
        }
    };
    // Writes the text typed into etEmail back to viewModel.
    private final InverseBindingListener etEmailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(etEmail);
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.email.setValue(value);
            }
        }
    };
    // Writes the ticked state of the consent box back to the view model.
    private final InverseBindingListener cbAdvAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.advAccepted.setValue(cbAdv.isChecked());
            }
        }
    };

    public OmoSmsProfileUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private OmoSmsProfileUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 33
                , (Button) bindings[1]
                , (AppCompatCheckBox) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (AppCompatRadioButton) bindings[10]
                , (AppCompatRadioButton) bindings[11]
                , (OmoToolbarWithIconBinding) bindings[27]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]);
        this.btnUpdate.setTag(null);
        this.cbAdv.setTag(null);
        this.etDisplayName.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.ivProfile.setTag(null);
        this.llBirthday.setTag(null);
        this.llGender.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        this.tvAgeGroup.setTag(null);
        this.tvAgeGroupTitle.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvBirthdayLabel.setTag(null);
        this.tvDisplayNameLabel.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailLabel.setTag(null);
        this.tvFirstNameLabel.setTag(null);
        this.tvGenderLabel.setTag(null);
        this.tvLastNameLabel.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneLabel.setTag(null);
        this.tvRequired.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((OmoToolbarWithIconViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoSmsProfileUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel) {
        updateRegistration(0, toolbarViewModel);
        this.mToolbarViewModel = toolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OmoSmsProfileUpdateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of an observed variable re-applies what depends on it.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1: // viewModel.displayName
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2: // viewModel.firstName
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 3: // viewModel.lastName
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 4: // viewModel.email
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 5: // viewModel.imageUrl
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 6: // viewModel.gender
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 7: // viewModel.advAccepted
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 8: // viewModel.isEmailVisible
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 9: // viewModel.isPhoneVisible
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 10: // viewModel.phoneNumber
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 11: // viewModel.year
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 12: // viewModel.month
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 13: // viewModel.day
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 14: // viewModel.isEmailTitleVisible
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 15: // viewModel.isPhoneTitleVisible
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 16: // viewModel.regEmailVisible
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 17: // viewModel.firstNameVisible
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 18: // viewModel.lastNameVisible
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 19: // viewModel.displayNameVisible
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 20: // viewModel.genderVisible
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 21: // viewModel.birthDayVisible
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 22: // viewModel.promotionVisible
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 23: // viewModel.displayNameLabel
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 24: // viewModel.surNameLabel
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 25: // viewModel.nameLabel
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 26: // viewModel.birthDayLabel
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 27: // viewModel.genderLabel
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 28: // viewModel.requiredTextVisible
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 29: // viewModel.emailLabel
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 30: // viewModel.ageGroupVisible
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 31: // viewModel.ageGroupText
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 32: // viewModel.ageGroupTitle
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OmoToolbarWithIconViewModel toolbarViewModel = mToolbarViewModel;
        OmoSmsProfileUpdateViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            updateLiveDataRegistration(1, viewModel != null ? viewModel.displayName : null);
            updateLiveDataRegistration(2, viewModel != null ? viewModel.firstName : null);
            updateLiveDataRegistration(3, viewModel != null ? viewModel.lastName : null);
            updateLiveDataRegistration(4, viewModel != null ? viewModel.email : null);
            updateLiveDataRegistration(5, viewModel != null ? viewModel.imageUrl : null);
            updateLiveDataRegistration(6, viewModel != null ? viewModel.gender : null);
            updateLiveDataRegistration(7, viewModel != null ? viewModel.advAccepted : null);
            updateLiveDataRegistration(8, viewModel != null ? viewModel.isEmailVisible : null);
            updateLiveDataRegistration(9, viewModel != null ? viewModel.isPhoneVisible : null);
            updateLiveDataRegistration(10, viewModel != null ? viewModel.phoneNumber : null);
            updateLiveDataRegistration(11, viewModel != null ? viewModel.year : null);
            updateLiveDataRegistration(12, viewModel != null ? viewModel.month : null);
            updateLiveDataRegistration(13, viewModel != null ? viewModel.day : null);
            updateLiveDataRegistration(14, viewModel != null ? viewModel.isEmailTitleVisible : null);
            updateLiveDataRegistration(15, viewModel != null ? viewModel.isPhoneTitleVisible : null);
            updateLiveDataRegistration(16, viewModel != null ? viewModel.regEmailVisible : null);
            updateLiveDataRegistration(17, viewModel != null ? viewModel.firstNameVisible : null);
            updateLiveDataRegistration(18, viewModel != null ? viewModel.lastNameVisible : null);
            updateLiveDataRegistration(19, viewModel != null ? viewModel.displayNameVisible : null);
            updateLiveDataRegistration(20, viewModel != null ? viewModel.genderVisible : null);
            updateLiveDataRegistration(21, viewModel != null ? viewModel.birthDayVisible : null);
            updateLiveDataRegistration(22, viewModel != null ? viewModel.promotionVisible : null);
            updateLiveDataRegistration(23, viewModel != null ? viewModel.displayNameLabel : null);
            updateLiveDataRegistration(24, viewModel != null ? viewModel.surNameLabel : null);
            updateLiveDataRegistration(25, viewModel != null ? viewModel.nameLabel : null);
            updateLiveDataRegistration(26, viewModel != null ? viewModel.birthDayLabel : null);
            updateLiveDataRegistration(27, viewModel != null ? viewModel.genderLabel : null);
            updateLiveDataRegistration(28, viewModel != null ? viewModel.requiredTextVisible : null);
            updateLiveDataRegistration(29, viewModel != null ? viewModel.emailLabel : null);
            updateLiveDataRegistration(30, viewModel != null ? viewModel.ageGroupVisible : null);
            updateLiveDataRegistration(31, viewModel != null ? viewModel.ageGroupText : null);
            updateLiveDataRegistration(32, viewModel != null ? viewModel.ageGroupTitle : null);
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            MotherlodeStyleImpl style = viewModel.style;
            LocationManager locationManager = viewModel.locationManager;
            TextViewBindingAdapter.setText(etDisplayName, viewModel.displayName.getValue());
            TextViewBindingAdapter.setText(etFirstName, viewModel.firstName.getValue());
            TextViewBindingAdapter.setText(etLastName, viewModel.lastName.getValue());
            TextViewBindingAdapter.setText(etEmail, viewModel.email.getValue());
            TextViewBindingAdapter.setText(tvEmail, viewModel.email.getValue());
            TextViewBindingAdapter.setText(tvPhone, viewModel.phoneNumber.getValue());
            BindingUtil.showProfileImage(ivProfile, viewModel.imageUrl.getValue(), ContextCompat.getDrawable(ivProfile.getContext(), R.drawable.ic_defaultprofile));
            CompoundButtonBindingAdapter.setChecked(radioMale, viewModel.gender.getValue() == OmoGender.MALE);
            CompoundButtonBindingAdapter.setChecked(radioFemale, viewModel.gender.getValue() == OmoGender.FEMALE);
            CompoundButtonBindingAdapter.setChecked(cbAdv, OmoSafeUnbox.safeUnbox(viewModel.advAccepted.getValue()));
            TextViewBindingAdapter.setText(tvBirthday, TextUtils.isEmpty(viewModel.year.getValue()) ? "" : viewModel.year.getValue() + "-" + viewModel.month.getValue() + "-" + viewModel.day.getValue());
            TextViewBindingAdapter.setText(tvDisplayNameLabel, viewModel.displayNameLabel.getValue());
            TextViewBindingAdapter.setText(tvLastNameLabel, viewModel.surNameLabel.getValue());
            TextViewBindingAdapter.setText(tvFirstNameLabel, viewModel.nameLabel.getValue());
            TextViewBindingAdapter.setText(tvBirthdayLabel, viewModel.birthDayLabel.getValue());
            TextViewBindingAdapter.setText(tvGenderLabel, viewModel.genderLabel.getValue());
            TextViewBindingAdapter.setText(tvEmailLabel, viewModel.emailLabel.getValue());
            TextViewBindingAdapter.setText(tvAgeGroup, viewModel.ageGroupText.getValue());
            TextViewBindingAdapter.setText(tvAgeGroupTitle, viewModel.ageGroupTitle.getValue());
            tvEmail.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.isEmailVisible.getValue()) ? View.VISIBLE : View.GONE);
            tvPhone.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.isPhoneVisible.getValue()) ? View.VISIBLE : View.GONE);
            tvEmailLabel.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.isEmailTitleVisible.getValue()) ? View.VISIBLE : View.GONE);
            tvPhoneLabel.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.isPhoneTitleVisible.getValue()) ? View.VISIBLE : View.GONE);
            etEmail.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.regEmailVisible.getValue()) ? View.VISIBLE : View.GONE);
            etFirstName.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.firstNameVisible.getValue()) ? View.VISIBLE : View.GONE);
            tvFirstNameLabel.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.firstNameVisible.getValue()) ? View.VISIBLE : View.GONE);
            etLastName.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.lastNameVisible.getValue()) ? View.VISIBLE : View.GONE);
            tvLastNameLabel.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.lastNameVisible.getValue()) ? View.VISIBLE : View.GONE);
            etDisplayName.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.displayNameVisible.getValue()) ? View.VISIBLE : View.GONE);
            tvDisplayNameLabel.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.displayNameVisible.getValue()) ? View.VISIBLE : View.GONE);
            llGender.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.genderVisible.getValue()) ? View.VISIBLE : View.GONE);
            llBirthday.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.birthDayVisible.getValue()) ? View.VISIBLE : View.GONE);
            cbAdv.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.promotionVisible.getValue()) ? View.VISIBLE : View.GONE);
            tvRequired.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.requiredTextVisible.getValue()) ? View.VISIBLE : View.GONE);
            tvAgeGroup.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.ageGroupVisible.getValue()) ? View.VISIBLE : View.GONE);
            tvAgeGroupTitle.setVisibility(OmoSafeUnbox.safeUnbox(viewModel.ageGroupVisible.getValue()) ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(tvPhoneLabel, locationManager.getStringByResource(R.string.area));
            TextViewBindingAdapter.setText(tvRequired, locationManager.getStringByResource(R.string.required_text));
            TextViewBindingAdapter.setText(cbAdv, locationManager.getStringByResource(R.string.allow_notifications));
            TextViewBindingAdapter.setText(radioMale, locationManager.getStringByResource(R.string.male));
            TextViewBindingAdapter.setText(radioFemale, locationManager.getStringByResource(R.string.female));
            TextViewBindingAdapter.setText(btnUpdate, locationManager.getStringByResource(R.string.update_profile));
            mboundView0.setBackgroundColor(style.getScreenBackgroundColor());
            BindingUtil.customizeCheckBoxButton(cbAdv, style.getScreenTintColor());
            BindingUtil.customizeRadioButton(radioMale, style.getScreenTintColor());
            BindingUtil.customizeRadioButton(radioFemale, style.getScreenTintColor());
            BindingUtil.setButtonBackgroundColor(btnUpdate, style.getScreenTintColor());
            BindingUtil.setTextColor(btnUpdate, style.getScreenBackgroundColor());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            toolbarLayout.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(cbAdv, null, cbAdvAttrChanged);
            btnUpdate.setOnClickListener(mCallback1);
            radioMale.setOnClickListener(mCallback2);
            radioFemale.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(etDisplayName, null, null, null, etDisplayNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(etFirstName, null, null, null, etFirstNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(etLastName, null, null, null, etLastNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(etEmail, null, null, null, etEmailAttrChanged);
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                OmoSmsProfileUpdateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onUpdateClick();
                }
                break;
            }
            case 2: {
                OmoSmsProfileUpdateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.gender.setValue(OmoGender.MALE);
                }
                break;
            }
            case 3: {
                OmoSmsProfileUpdateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.gender.setValue(OmoGender.FEMALE);
                }
                break;
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
