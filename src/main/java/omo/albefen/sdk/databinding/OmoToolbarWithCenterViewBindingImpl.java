/*
 * Drives the center-view toolbar: the Toolbar's background follows the screen tint colour of the
 * view model's style, and the center ImageView shows the view model's icon URL through
 * BindingUtil. Each change reported by the observed view model sets its own bit in mDirtyFlags.
 * executeBindings masks those bits so that only bindings depending on a changed property are
 * re-read and re-applied. Every access to the flags holds the object lock, and the view model is
 * watched as local field 0.
 */
package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.MotherlodeStyleImpl;
import omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel;

public class OmoToolbarWithCenterViewBindingImpl extends OmoToolbarWithCenterViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public OmoToolbarWithCenterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two view slots (Toolbar at 0, center ImageView at 1) but only one observed
        // field, so mapBindings gets 2 and the superclass gets 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OmoToolbarWithCenterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (Toolbar) bindings[0]
                );
        this.ivCenter.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is part of both the 0xd and 0xb masks, so every
                // binding runs after this call, including the first pass from the constructor.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((OmoCenterViewToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoCenterViewToolbarViewModel ViewModel) {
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
                return onChangeViewModel((OmoCenterViewToolbarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change to its bit: BR._all to 0x1, BR.style to 0x2 and BR.iconUrl to 0x4.
     * Any other property returns false and changes nothing.
     */
    private boolean onChangeViewModel(OmoCenterViewToolbarViewModel ViewModel, int fieldId) {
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
        else if (fieldId == BR.iconUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int androidxVersionmMotherlodestyleScreenTintColor = 0;
        String viewModelIconUrl = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that bits set during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OmoCenterViewToolbarViewModel ViewModel = mViewModel;
        MotherlodeStyleImpl viewModelStyle = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is viewModel | iconUrl | full rebind. For example, an iconUrl change alone
                // (0x4) gives 0x4 & 0xd = 4, so the image is refreshed, while 0x4 & 0xb = 0 leaves
                // the background alone.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (ViewModel != null) {
                            // read viewModel.iconUrl
                            viewModelIconUrl = ViewModel.getIconUrl();
                        }
                }
                // 0xb is viewModel | style | full rebind. A null view model or a null style leaves
                // the colour at 0.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (ViewModel != null) {
                            // read viewModel.style
                            viewModelStyle = ViewModel.getStyle();
                        }


                        if (viewModelStyle != null) {
                            // read viewModel.style.screenTintColor
                            androidxVersionmMotherlodestyleScreenTintColor = viewModelStyle.getScreenTintColor();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelIconUrl is null whenever the view model is null.
            BindingUtil.showToolBarImage(this.ivCenter, viewModelIconUrl);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingUtil.setToolbarBackgroundColor(this.toolbar, androidxVersionmMotherlodestyleScreenTintColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.style
        flag 2 (0x4L): viewModel.iconUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
