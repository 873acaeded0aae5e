/*
 * Keeps one Toolbar's background colour in step with the screen tint colour of an
 * OmoDefaultToolbarViewModel's style. Setting the view model, or a change it reports for itself or
 * its style, sets a bit in mDirtyFlags and leads to a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the colour and hands it to BindingUtil. The view
 * model is watched as local field 0.
 */
package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.MotherlodeStyleImpl;
import omo.albefen.sdk.internal.OmoDefaultToolbarViewModel;

public class OmoToolbarDefaultBindingImpl extends OmoToolbarDefaultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public OmoToolbarDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and slot 0 is the Toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OmoToolbarDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed fields (only the view model), not views.
        super(bindingComponent, root, 1
                , (Toolbar) bindings[0]);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 0x4 alone marks a full rebind. The first
                // pass therefore runs even with no view model and passes colour 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((OmoDefaultToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoDefaultToolbarViewModel ViewModel) {
        // Moves the change listener to this view model under local field 0, which is the id
        // onFieldChange switches on.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OmoDefaultToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OmoDefaultToolbarViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1 and BR.style sets 0x2. Any other property returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.style) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int androidxVersionmMotherlodestyleScreenTintColor = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that bits set while bindings run
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OmoDefaultToolbarViewModel ViewModel = mViewModel;
        MotherlodeStyleImpl viewModelStyle = null;

        // Every flag lies inside 0x7, so any change re-reads the colour. For example, a style
        // change sets 0x2, and 0x2 & 0x7 = 2. A null view model or style leaves the colour at 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.style
                    viewModelStyle = ViewModel.getStyle();
                }


                if (viewModelStyle != null) {
                    // read viewModel.style.screenTintColor
                    androidxVersionmMotherlodestyleScreenTintColor = viewModelStyle.getScreenTintColor();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingUtil.setToolbarBackgroundColor(this.toolbar, androidxVersionmMotherlodestyleScreenTintColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.style
        flag 2 (0x4L): null
    flag mapping end*/
}
