/*
 * Binds an OmoCommentImageViewModel to a layout whose root is a single ImageView, loading the view
 * model's url into it through BindingUtil.showCommentImage. Setting the view model or a url change
 * sets a dirty bit and requests a rebind, and executeBindings then clears the bits and reloads the
 * image.
 */
package omo.albefen.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.albefen.sdk.BR;

public class OmoCommentImageBindingImpl extends OmoCommentImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so mapBindings fills a one-slot
        // array with the root ImageView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public OmoCommentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OmoCommentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed object: slot 0, the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the full-rebind bit, 0x1 marks a replaced view model and 0x2 marks a url change.
     * Together these three bits make up mask 0x7.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.viewModel is accepted. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoCommentImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer to the new view model, or drops it on null, so url changes arrive as
     * localFieldId 0. With null, the next pass passes a null url to showCommentImage.
     */
    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoCommentImageViewModel ViewModel) {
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
                return onViewModelChanged((omo.albefen.sdk.internal.OmoCommentImageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-object changes and url changes lead to the same reload, since both bits are in mask
     * 0x7. Other properties return false and trigger nothing.
     */
    private boolean onViewModelChanged(omo.albefen.sdk.internal.OmoCommentImageViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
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
        // The flags are copied and cleared under the lock, so changes made during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrl = null;
        omo.albefen.sdk.internal.OmoCommentImageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
            }
        }
        // Any of the three bits reloads the image. With a null view model, the url passed is null.
        if ((dirtyFlags & 0x7L) != 0) {

            omo.albefen.sdk.internal.BindingUtil.showCommentImage(this.mboundView0, viewModelUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
