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
import omo.albefen.sdk.internal.MotherlodeStyleImpl;
import omo.albefen.sdk.internal.OmoEmailCheckViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;

/**
 * Binds omo_activity_email_check: the header text, the texts that depend on the kind of check, the style and the two buttons.
 */
public class OmoActivityEmailCheckBindingImpl extends OmoActivityEmailCheckBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"omo_toolbar_with_icon"},
                new int[] {6},
                new int[] {R.layout.omo_toolbar_with_icon});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public OmoActivityEmailCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OmoActivityEmailCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (Button) bindings[5]
                , (Button) bindings[3]
                , (LinearLayout) bindings[2]
                , (OmoToolbarWithIconBinding) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]);
        this.btnContinue.setTag(null);
        this.btnResend.setTag(null);
        this.llResend.setTag(null);
        this.tvFooterDescription.setTag(null);
        this.tvHeader.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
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
            setViewModel((OmoEmailCheckViewModel) variable);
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
    public void setViewModel(@Nullable OmoEmailCheckViewModel viewModel) {
        updateRegistration(1, viewModel);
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
            case 1:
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
        OmoEmailCheckViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            MotherlodeStyleImpl style = viewModel.getStyle();
            TextViewBindingAdapter.setText(tvHeader, viewModel.getHeaderText());
            if (viewModel.getEmailCheck() != null) {
                BindingUtil.setEmailCheckContinueButtonText(btnContinue, viewModel.getEmailCheck());
                BindingUtil.setEmailCheckResendVisibility(llResend, viewModel.getEmailCheck());
                BindingUtil.setEmailCheckResendButton(btnResend, viewModel.getEmailCheck());
                BindingUtil.setEmailCheckFooterDescription(tvFooterDescription, viewModel.getEmailCheck());
            }
            mboundView0.setBackgroundColor(style.getScreenBackgroundColor());
            BindingUtil.setTextColor(tvHeader, style.getTextColor());
            BindingUtil.setTextColor(tvFooterDescription, style.getTextColor());
            BindingUtil.setButtonBackgroundColor(btnContinue, style.getScreenTintColor());
            BindingUtil.setTextColor(btnContinue, style.getScreenBackgroundColor());
            BindingUtil.setTextBorderColor(btnResend, style.getScreenTintColor());
            BindingUtil.setTextColor(btnResend, style.getScreenTintColor());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            toolbarLayout.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            btnContinue.setOnClickListener(mCallback1);
            btnResend.setOnClickListener(mCallback2);
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                OmoEmailCheckViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDoneClick();
                }
                break;
            }
            case 2: {
                OmoEmailCheckViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSendClick();
                }
                break;
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
