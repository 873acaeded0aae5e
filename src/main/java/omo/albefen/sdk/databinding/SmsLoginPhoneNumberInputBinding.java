/*
 * Declares the view fields and the bindable view model for the sms_login_phone_number_input
 * layout, along with static factories to inflate or bind it. Each factory goes through
 * DataBindingUtil, which returns the concrete binding for this layout. Subclasses implement
 * setViewModel and copy the model into mViewModel.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoSmsNumberInputViewModel;

public abstract class SmsLoginPhoneNumberInputBinding extends ViewDataBinding {

    @NonNull
    public final ImageView phoneIcon;
    @NonNull
    public final RelativeLayout phoneNumberInputRoot;
    @NonNull
    public final EditText phoneNumberInputText;
    @NonNull
    public final TextView phonePrefix;
    @NonNull
    public final View textDivider;
    @Bindable
    protected OmoSmsNumberInputViewModel mViewModel;

    protected SmsLoginPhoneNumberInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView phoneIcon
        , RelativeLayout phoneNumberInputRoot
        , EditText phoneNumberInputText
        , TextView phonePrefix
        , View textDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneIcon = phoneIcon;
        this.phoneNumberInputRoot = phoneNumberInputRoot;
        this.phoneNumberInputText = phoneNumberInputText;
        this.phonePrefix = phonePrefix;
        this.textDivider = textDivider;
    }

    public static @NonNull SmsLoginPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull SmsLoginPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return DataBindingUtil.<SmsLoginPhoneNumberInputBinding>inflate(inflater, R.layout.sms_login_phone_number_input, null, false, bindingComponent);
    }

    public static @NonNull SmsLoginPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull SmsLoginPhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated layout is added under root
        // straight away.
        return DataBindingUtil.<SmsLoginPhoneNumberInputBinding>inflate(inflater, R.layout.sms_login_phone_number_input, root, attachToRoot, bindingComponent);
    }

    public static SmsLoginPhoneNumberInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SmsLoginPhoneNumberInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; the cast holds only if the view was inflated from
        // this layout.
        return (SmsLoginPhoneNumberInputBinding)bind(bindingComponent, view, R.layout.sms_login_phone_number_input);
    }

    /**
     * Implementations store the model and schedule a rebind of the views.
     */
    public abstract void setViewModel(@Nullable OmoSmsNumberInputViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, which may be null.
     */
    public @Nullable OmoSmsNumberInputViewModel getViewModel() {
        return mViewModel;
    }
}
