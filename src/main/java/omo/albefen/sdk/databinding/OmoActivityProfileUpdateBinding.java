package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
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
import omo.albefen.sdk.internal.OmoProfileUpdateViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;

/**
 * Base binding for omo_activity_profile_update.
 */
public abstract class OmoActivityProfileUpdateBinding extends ViewDataBinding {

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final AppCompatCheckBox cbAdv;

    @NonNull
    public final EditText etDisplayName;

    @NonNull
    public final TextView llBirthdayContainer;

    @NonNull
    public final AppCompatRadioButton radioFemale;

    @NonNull
    public final RadioGroup radioGroupGender;

    @NonNull
    public final AppCompatRadioButton radioMale;

    @NonNull
    public final OmoToolbarWithIconBinding toolbarLayout;

    @NonNull
    public final TextView tvBirthdayText;

    @NonNull
    public final TextView tvDisplayNameText;

    @NonNull
    public final TextView tvEditText;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmailText;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName2Text;

    @NonNull
    public final TextView tvNameText;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneText;

    @Bindable
    protected OmoToolbarWithIconViewModel mToolbarViewModel;

    @Bindable
    protected OmoProfileUpdateViewModel mViewModel;

    protected OmoActivityProfileUpdateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnUpdate, AppCompatCheckBox cbAdv, EditText etDisplayName, TextView llBirthdayContainer, AppCompatRadioButton radioFemale, RadioGroup radioGroupGender, AppCompatRadioButton radioMale, OmoToolbarWithIconBinding toolbarLayout, TextView tvBirthdayText, TextView tvDisplayNameText, TextView tvEditText, TextView tvEmail, TextView tvEmailText, TextView tvGender, TextView tvName, TextView tvName2, TextView tvName2Text, TextView tvNameText, TextView tvPhone, TextView tvPhoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.cbAdv = cbAdv;
        this.etDisplayName = etDisplayName;
        this.llBirthdayContainer = llBirthdayContainer;
        this.radioFemale = radioFemale;
        this.radioGroupGender = radioGroupGender;
        this.radioMale = radioMale;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.tvBirthdayText = tvBirthdayText;
        this.tvDisplayNameText = tvDisplayNameText;
        this.tvEditText = tvEditText;
        this.tvEmail = tvEmail;
        this.tvEmailText = tvEmailText;
        this.tvGender = tvGender;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.tvName2Text = tvName2Text;
        this.tvNameText = tvNameText;
        this.tvPhone = tvPhone;
        this.tvPhoneText = tvPhoneText;
    }

    public abstract void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel);

    @Nullable
    public OmoToolbarWithIconViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable OmoProfileUpdateViewModel viewModel);

    @Nullable
    public OmoProfileUpdateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityProfileUpdateBinding>inflate(inflater, R.layout.omo_activity_profile_update, root, attachToRoot, component);
    }

    @NonNull
    public static OmoActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoActivityProfileUpdateBinding>inflate(inflater, R.layout.omo_activity_profile_update, null, false, component);
    }

    public static OmoActivityProfileUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoActivityProfileUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoActivityProfileUpdateBinding) bind(component, view, R.layout.omo_activity_profile_update);
    }
}
