package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoSmsProfileUpdateViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;

/**
 * Base binding for omo_sms_profile_update, the member data form of the profile update and the finalizing registration.
 */
public abstract class OmoSmsProfileUpdateBinding extends ViewDataBinding {

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final AppCompatCheckBox cbAdv;

    @NonNull
    public final EditText etDisplayName;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLastName;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final LinearLayout llBirthday;

    @NonNull
    public final LinearLayout llGender;

    @NonNull
    public final AppCompatRadioButton radioFemale;

    @NonNull
    public final AppCompatRadioButton radioMale;

    @NonNull
    public final OmoToolbarWithIconBinding toolbarLayout;

    @NonNull
    public final TextView tvAgeGroup;

    @NonNull
    public final TextView tvAgeGroupTitle;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvBirthdayLabel;

    @NonNull
    public final TextView tvDisplayNameLabel;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmailLabel;

    @NonNull
    public final TextView tvFirstNameLabel;

    @NonNull
    public final TextView tvGenderLabel;

    @NonNull
    public final TextView tvLastNameLabel;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneLabel;

    @NonNull
    public final TextView tvRequired;

    @Bindable
    protected OmoToolbarWithIconViewModel mToolbarViewModel;

    @Bindable
    protected OmoSmsProfileUpdateViewModel mViewModel;

    protected OmoSmsProfileUpdateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnUpdate, AppCompatCheckBox cbAdv, EditText etDisplayName, EditText etEmail, EditText etFirstName, EditText etLastName, ImageView ivProfile, LinearLayout llBirthday, LinearLayout llGender, AppCompatRadioButton radioFemale, AppCompatRadioButton radioMale, OmoToolbarWithIconBinding toolbarLayout, TextView tvAgeGroup, TextView tvAgeGroupTitle, TextView tvBirthday, TextView tvBirthdayLabel, TextView tvDisplayNameLabel, TextView tvEmail, TextView tvEmailLabel, TextView tvFirstNameLabel, TextView tvGenderLabel, TextView tvLastNameLabel, TextView tvPhone, TextView tvPhoneLabel, TextView tvRequired) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.cbAdv = cbAdv;
        this.etDisplayName = etDisplayName;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.ivProfile = ivProfile;
        this.llBirthday = llBirthday;
        this.llGender = llGender;
        this.radioFemale = radioFemale;
        this.radioMale = radioMale;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.tvAgeGroup = tvAgeGroup;
        this.tvAgeGroupTitle = tvAgeGroupTitle;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayLabel = tvBirthdayLabel;
        this.tvDisplayNameLabel = tvDisplayNameLabel;
        this.tvEmail = tvEmail;
        this.tvEmailLabel = tvEmailLabel;
        this.tvFirstNameLabel = tvFirstNameLabel;
        this.tvGenderLabel = tvGenderLabel;
        this.tvLastNameLabel = tvLastNameLabel;
        this.tvPhone = tvPhone;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvRequired = tvRequired;
    }

    public abstract void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel);

    @Nullable
    public OmoToolbarWithIconViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable OmoSmsProfileUpdateViewModel viewModel);

    @Nullable
    public OmoSmsProfileUpdateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoSmsProfileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSmsProfileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSmsProfileUpdateBinding>inflate(inflater, R.layout.omo_sms_profile_update, root, attachToRoot, component);
    }

    @NonNull
    public static OmoSmsProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoSmsProfileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoSmsProfileUpdateBinding>inflate(inflater, R.layout.omo_sms_profile_update, null, false, component);
    }

    public static OmoSmsProfileUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoSmsProfileUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoSmsProfileUpdateBinding) bind(component, view, R.layout.omo_sms_profile_update);
    }
}
