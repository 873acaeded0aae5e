package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.internal.ParentArchViewModel;

/**
 * Binds omo_sms_reg_fragment: the background follows the view model's style; the fragment fills the inputs and texts.
 */
public class OmoSmsRegFragmentBindingImpl extends OmoSmsRegFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    public OmoSmsRegFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OmoSmsRegFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (AppCompatCheckBox) bindings[4]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (AppCompatCheckBox) bindings[9]
                , (TextView) bindings[10]);
        this.emailLoginInput.setTag(null);
        this.emailSeparatorLeft.setTag(null);
        this.emailSeparatorRight.setTag(null);
        this.promotionCheck.setTag(null);
        this.screenChangerText.setTag(null);
        this.smsNumberInput.setTag(null);
        this.smsSeparatorLeft.setTag(null);
        this.smsSeparatorRight.setTag(null);
        this.tncCheck.setTag(null);
        this.tncPrivacyText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.socialLoginButtonsViewModel == variableId) {
            setSocialLoginButtonsViewModel((ParentArchViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ParentArchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSocialLoginButtonsViewModel(@Nullable ParentArchViewModel socialLoginButtonsViewModel) {
        this.mSocialLoginButtonsViewModel = socialLoginButtonsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.socialLoginButtonsViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ParentArchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParentArchViewModel socialLoginButtonsViewModel = mSocialLoginButtonsViewModel;
        ParentArchViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            mboundView0.setBackgroundColor(viewModel.style.getScreenBackgroundColor());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
