/*
 * Base binding for the login layout. It holds final references to the layout's views and two
 * included child bindings, the three bindable model fields with their getters, and abstract
 * setters that a generated subclass implements. Every static inflate and bind overload ends in a
 * DataBindingUtil call for R.layout.omo_activity_login, so the returned object is whatever
 * concrete binding that layout yields, cast to this type.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoLoginViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;
import omo.albefen.sdk.internal.SocialLoginButtonsViewModel;

public abstract class OmoActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final RelativeLayout containerLoginButton;

    @NonNull
    public final AppCompatEditText edtEmail;

    @NonNull
    public final AppCompatEditText edtPassword;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final RelativeLayout loginViewContainer;

    @NonNull
    public final OmoSocialLoginButtonsBinding socialLoginButtons;

    @NonNull
    public final OmoToolbarWithIconBinding toolbarLayout;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvOr;

    @NonNull
    public final TextView tvRegistration;

    @NonNull
    public final TextView tvSocialTitle;

    /**
     * These fields are protected so the subclass setter can store the model; each getter returns
     * the last value stored, which is null until a setter runs.
     */
    @Bindable
    protected SocialLoginButtonsViewModel mSocialLoginButtonsViewModel;

    @Bindable
    protected OmoToolbarWithIconViewModel mToolbarViewModel;

    @Bindable
    protected OmoLoginViewModel mViewModel;

    /**
     * The base constructor receives the local observable-field count, and the views are assigned
     * in the order they are passed.
     */
    protected OmoActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin, RelativeLayout containerLoginButton, AppCompatEditText edtEmail,
        AppCompatEditText edtPassword, ImageView imgAdd, RelativeLayout loginViewContainer,
        OmoSocialLoginButtonsBinding socialLoginButtons, OmoToolbarWithIconBinding toolbarLayout,
        TextView tvForgotPassword, TextView tvOr, TextView tvRegistration, TextView tvSocialTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.containerLoginButton = containerLoginButton;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.imgAdd = imgAdd;
        this.loginViewContainer = loginViewContainer;
        this.socialLoginButtons = socialLoginButtons;
        // Each included binding is registered as a child of this binding, so the parent's binding
        // passes can drive it.
        setContainedBinding(this.socialLoginButtons);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.tvForgotPassword = tvForgotPassword;
        this.tvOr = tvOr;
        this.tvRegistration = tvRegistration;
        this.tvSocialTitle = tvSocialTitle;
    }

    /**
     * The concrete subclass decides how setting this model dirties and rebinds the views.
     */
    public abstract void setSocialLoginButtonsViewModel(
        @Nullable SocialLoginButtonsViewModel socialLoginButtonsViewModel);

    @Nullable
    public SocialLoginButtonsViewModel getSocialLoginButtonsViewModel() {
        return mSocialLoginButtonsViewModel;
    }

    public abstract void setToolbarViewModel(
        @Nullable OmoToolbarWithIconViewModel toolbarViewModel);

    @Nullable
    public OmoToolbarWithIconViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setViewModel(@Nullable OmoLoginViewModel viewModel);

    @Nullable
    public OmoLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and without attaching the result to anything.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static OmoActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument lets the generic result return as this binding type.
        return DataBindingUtil.<OmoActivityLoginBinding>inflate(inflater, R.layout.omo_activity_login, root, attachToRoot, bindingComponent);
    }

    public static OmoActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoActivityLoginBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // This binds an already inflated view of the login layout, and the result of the base bind
        // is cast to this type.
        return (OmoActivityLoginBinding)bind(bindingComponent, view, R.layout.omo_activity_login);
    }
}
