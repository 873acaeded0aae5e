package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.OmoCommentAlertDialogViewModel;

/**
 * Binds omo_comment_alert_dialog: the question of the dialog item and its two buttons.
 */
public class OmoCommentAlertDialogBindingImpl extends OmoCommentAlertDialogBinding implements OnClickListener.Listener {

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

    public OmoCommentAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OmoCommentAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[6]);
        this.horizontalSeparator.setTag(null);
        this.leftBtn.setTag(null);
        this.rightBtn.setTag(null);
        this.tvMsg.setTag(null);
        this.tvTitle.setTag(null);
        this.verticalSeprator.setTag(null);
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
            setViewModel((OmoCommentAlertDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoCommentAlertDialogViewModel viewModel) {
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
        OmoCommentAlertDialogViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(tvTitle, viewModel.getDialogItem().getTitle());
            TextViewBindingAdapter.setText(tvMsg, viewModel.getDialogItem().getMessage());
            TextViewBindingAdapter.setText(rightBtn, viewModel.getDialogItem().getButton());
            TextViewBindingAdapter.setText(leftBtn, viewModel.getLocationManager().getStringByResource(R.string.cancel));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            leftBtn.setOnClickListener(mCallback1);
            rightBtn.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                OmoCommentAlertDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLeftClick();
                }
                break;
            }
            case 2: {
                OmoCommentAlertDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRightClick();
                }
                break;
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
