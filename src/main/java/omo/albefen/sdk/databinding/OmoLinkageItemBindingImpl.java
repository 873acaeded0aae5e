package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.OmoLinkageItemViewModel;

/**
 * Binds omo_linkage_item: the page name, and its tick both ways.
 */
public class OmoLinkageItemBindingImpl extends OmoLinkageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Writes the tick back to the view model.
    private final InverseBindingListener cbSelectedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            OmoLinkageItemViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getSelected() != cbSelected.isChecked()) {
                viewModel.setSelected(cbSelected.isChecked());
            }
        }
    };

    public OmoLinkageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private OmoLinkageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatCheckBox) bindings[0]);
        this.cbSelected.setTag(null);
        setRootTag(root);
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
            setViewModel((OmoLinkageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoLinkageItemViewModel viewModel) {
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
        OmoLinkageItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(cbSelected, viewModel.getFacebookPages().getName());
            CompoundButtonBindingAdapter.setChecked(cbSelected, viewModel.getSelected());
            BindingUtil.customizeCheckBoxButton(cbSelected, viewModel.getStyle().getScreenTintColor());
            BindingUtil.setTextColor(cbSelected, viewModel.getStyle().getTextColor());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(cbSelected, null, cbSelectedAttrChanged);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
