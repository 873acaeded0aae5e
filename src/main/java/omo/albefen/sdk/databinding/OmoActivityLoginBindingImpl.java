package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.LocationManager;
import omo.albefen.sdk.internal.MotherlodeStyleImpl;
import omo.albefen.sdk.internal.OmoLoginViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;
import omo.albefen.sdk.internal.SocialLoginButtonsViewModel;

/**
 * Binds omo_activity_login: the e-mail and password fields both ways, the texts and colours of the style, and the clicks.
 */
public class OmoActivityLoginBindingImpl extends OmoActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[] {"omo_toolbar_with_icon"},
                new int[] {11},
                new int[] {R.layout.omo_toolbar_with_icon});
        sIncludes.setIncludes(10,
                new String[] {"omo_social_login_buttons"},
                new int[] {12},
                new int[] {R.layout.omo_social_login_buttons});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView10;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // Writes the text typed into edtEmail back to viewModel.
    private final InverseBindingListener edtEmailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(edtEmail);
            OmoLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEmail(value);
            }
        }
    };
    // Writes the text typed into edtPassword back to viewModel.
    private final InverseBindingListener edtPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(edtPassword);
            OmoLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(value);
            }
        }
    };

    public OmoActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OmoActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (Button) bindings[4]
                , (RelativeLayout) bindings[5]
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[0]
                , (OmoSocialLoginButtonsBinding) bindings[12]
                , (OmoToolbarWithIconBinding) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]);
        this.btnLogin.setTag(null);
        this.containerLoginButton.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPassword.setTag(null);
        this.imgAdd.setTag(null);
        this.loginViewContainer.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvOr.setTag(null);
        this.tvRegistration.setTag(null);
        this.tvSocialTitle.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        socialLoginButtons.invalidateAll();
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
        if (socialLoginButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.socialLoginButtonsViewModel == variableId) {
            setSocialLoginButtonsViewModel((SocialLoginButtonsViewModel) variable);
        }
        else if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((OmoToolbarWithIconViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSocialLoginButtonsViewModel(@Nullable SocialLoginButtonsViewModel socialLoginButtonsViewModel) {
        updateRegistration(0, socialLoginButtonsViewModel);
        this.mSocialLoginButtonsViewModel = socialLoginButtonsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.socialLoginButtonsViewModel);
        super.requestRebind();
    }

    @Override
    public void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel) {
        updateRegistration(1, toolbarViewModel);
        this.mToolbarViewModel = toolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OmoLoginViewModel viewModel) {
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        socialLoginButtons.setLifecycleOwner(lifecycleOwner);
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
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
        SocialLoginButtonsViewModel socialLoginButtonsViewModel = mSocialLoginButtonsViewModel;
        OmoToolbarWithIconViewModel toolbarViewModel = mToolbarViewModel;
        OmoLoginViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            MotherlodeStyleImpl style = viewModel.getStyle();
            LocationManager locationManager = viewModel.getLocationManager();
            TextViewBindingAdapter.setText(edtEmail, viewModel.getEmail());
            TextViewBindingAdapter.setText(edtPassword, viewModel.getPassword());
            edtEmail.setHint(locationManager.getStringByResource(R.string.email));
            edtPassword.setHint(locationManager.getStringByResource(R.string.password));
            TextViewBindingAdapter.setText(btnLogin, locationManager.getStringByResource(R.string.login));
            TextViewBindingAdapter.setText(tvForgotPassword, locationManager.getStringByResource(R.string.login_forgot_password));
            TextViewBindingAdapter.setText(tvRegistration, locationManager.getStringByResource(R.string.new_registration));
            TextViewBindingAdapter.setText(tvSocialTitle, locationManager.getStringByResource(R.string.sns_register_login));
            mboundView10.setBackgroundColor(style.getScreenBackgroundColor());
            BindingUtil.setLoginImageColor(imgAdd, style.getScreenTintColor());
            BindingUtil.setTextBorderColor(edtEmail, style.getBorderLineColor());
            BindingUtil.setTextColor(edtEmail, style.getTextColor());
            BindingUtil.setTextHintColor(edtEmail, style.getPlaceHolderTextColor());
            BindingUtil.setTextBorderColor(edtPassword, style.getBorderLineColor());
            BindingUtil.setTextColor(edtPassword, style.getTextColor());
            BindingUtil.setTextHintColor(edtPassword, style.getPlaceHolderTextColor());
            BindingUtil.setButtonBackgroundColor(btnLogin, style.getScreenTintColor());
            BindingUtil.setTextColor(btnLogin, style.getScreenBackgroundColor());
            BindingUtil.setTextColor(tvForgotPassword, style.getScreenTintColor());
            BindingUtil.setTextColor(tvRegistration, style.getScreenTintColor());
            BindingUtil.setTextColor(tvOr, style.getTextColor());
            BindingUtil.setTextColor(tvSocialTitle, style.getTextColor());
        }
        if ((dirtyFlags & 0xaL) != 0) {
            toolbarLayout.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            socialLoginButtons.setViewModel(socialLoginButtonsViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            btnLogin.setOnClickListener(mCallback1);
            tvForgotPassword.setOnClickListener(mCallback2);
            tvRegistration.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(edtEmail, null, null, null, edtEmailAttrChanged);
            TextViewBindingAdapter.setTextWatcher(edtPassword, null, null, null, edtPasswordAttrChanged);
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(socialLoginButtons);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                OmoLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLoginClick();
                }
                break;
            }
            case 2: {
                OmoLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            case 3: {
                OmoLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRegistrationClick();
                }
                break;
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
