package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.OmoPreRegistrationViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;
import omo.albefen.sdk.internal.SocialLoginButtonsViewModel;

/**
 * Binds omo_activity_pre_registration: the texts and colours of the style, the social buttons and the e-mail registration button.
 */
public class OmoActivityPreRegistrationBindingImpl extends OmoActivityPreRegistrationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"omo_toolbar_with_icon", "omo_social_login_buttons"},
                new int[] {3, 4},
                new int[] {R.layout.omo_toolbar_with_icon, R.layout.omo_social_login_buttons});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public OmoActivityPreRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OmoActivityPreRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (Button) bindings[2]
                , (OmoSocialLoginButtonsBinding) bindings[4]
                , (OmoToolbarWithIconBinding) bindings[3]
                , (TextView) bindings[1]);
        this.btnRegistration.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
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
            setViewModel((OmoPreRegistrationViewModel) variable);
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
    public void setViewModel(@Nullable OmoPreRegistrationViewModel viewModel) {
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
        OmoPreRegistrationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(tvTitle, viewModel.getLocationManager().getStringByResource(R.string.new_registration));
            TextViewBindingAdapter.setText(btnRegistration, viewModel.getLocationManager().getStringByResource(R.string.sns_register_by_email));
            mboundView0.setBackgroundColor(viewModel.getStyle().getScreenBackgroundColor());
            BindingUtil.setTextColor(tvTitle, viewModel.getStyle().getTextColor());
            BindingUtil.setButtonBackgroundColor(btnRegistration, viewModel.getStyle().getScreenTintColor());
            BindingUtil.setTextColor(btnRegistration, viewModel.getStyle().getScreenBackgroundColor());
        }
        if ((dirtyFlags & 0xaL) != 0) {
            toolbarLayout.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            socialLoginButtons.setViewModel(socialLoginButtonsViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            btnRegistration.setOnClickListener(mCallback1);
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(socialLoginButtons);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                OmoPreRegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRegistrationClick();
                }
                break;
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
