package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.OmoSwitchAccountDialogViewModel;

/**
 * Binds omo_dialog_switch_account: the device that holds the access, and the two choices.
 */
public class OmoDialogSwitchAccountBindingImpl extends OmoDialogSwitchAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public OmoDialogSwitchAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OmoDialogSwitchAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (Button) bindings[2]
                , (TextView) bindings[1]);
        this.btnShutdown.setTag(null);
        this.btnSwitch.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((OmoSwitchAccountDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoSwitchAccountDialogViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        OmoSwitchAccountDialogViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(tvDeviceName, viewModel.getDeviceName());
            TextViewBindingAdapter.setText(btnSwitch, viewModel.getLocationManager().getStringByResource(R.string.ok));
            TextViewBindingAdapter.setText(btnShutdown, viewModel.getLocationManager().getStringByResource(R.string.cancel));
            BindingUtil.setButtonBackgroundColor(btnSwitch, viewModel.getStyle().getScreenTintColor());
            BindingUtil.setTextColor(btnSwitch, viewModel.getStyle().getScreenBackgroundColor());
            BindingUtil.setTextColor(btnShutdown, viewModel.getStyle().getScreenTintColor());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            btnSwitch.setOnClickListener(mCallback1);
            btnShutdown.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                OmoSwitchAccountDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSwitchSession();
                }
                break;
            }
            case 2: {
                OmoSwitchAccountDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onShutdown();
                }
                break;
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
