/*
 * Binds an OmoToolbarWithIconViewModel to the icon toolbar layout. The background colour goes to
 * the RelativeLayout behind the toolbar, and the center icon's visibility and image go to
 * ivCenter. A profile image URL together with a drawable goes to a separate profile ImageView,
 * whose click callback calls the view model's onIconClick. Six property changes each set their own
 * bit in mDirtyFlags, and a seventh bit marks a full rebind. executeBindings masks the snapshot so
 * that only the affected getters are read and only the affected BindingUtil calls run.
 */
package omo.albefen.sdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.MotherlodeStyleImpl;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;

public class OmoToolbarWithIconBindingImpl extends OmoToolbarWithIconBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The Toolbar is located by its id rather than by a binding tag and stored at slot 4. For
        // this reason it gets no setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView profileImageView;
    @Nullable
    private final View.OnClickListener iconClickCallback;

    public OmoToolbarWithIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five view slots: 0 is the root RelativeLayout, 1 the background
        // RelativeLayout, 2 the center ImageView, 3 the profile ImageView and 4 the Toolbar. The
        // superclass gets 1 because only the view model is observed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OmoToolbarWithIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (Toolbar) bindings[4]
            , (RelativeLayout) bindings[1]
            );
        // Clears the tag that mapBindings matched on for each tagged view.
        this.ivCenter.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileImageView = (ImageView) bindings[3];
        this.profileImageView.setTag(null);
        this.toolbarBackground.setTag(null);
        setRootTag(root);
        // listeners
        iconClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and appears in every mask used by executeBindings.
                // Each binding therefore runs, including the click listener that is set only under
                // 0x40.
                mDirtyFlags = 0x40L;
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
            setViewModel((OmoToolbarWithIconViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoToolbarWithIconViewModel ViewModel) {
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
                return onChangeViewModel((OmoToolbarWithIconViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property has its own bit: _all 0x1, style 0x2, showCenterIcon 0x4, titleIcon 0x8,
     * profileImageUrl 0x10 and toolbarIcon 0x20. An unlisted property returns false and causes no
     * rebind.
     */
    private boolean onChangeViewModel(OmoToolbarWithIconViewModel ViewModel, int fieldId) {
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
        else if (fieldId == BR.showCenterIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.titleIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.profileImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.toolbarIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Drawable viewModelToolbarIcon = null;
        int androidxVersionmMotherlodestyleScreenTintColor = 0;
        boolean viewModelShowCenterIcon = false;
        String viewModelTitleIcon = null;
        String viewModelProfileImageUrl = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while bindings run stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OmoToolbarWithIconViewModel ViewModel = mViewModel;
        MotherlodeStyleImpl viewModelStyle = null;

        if ((dirtyFlags & 0x7fL) != 0) {
                // 0x71 joins toolbarIcon and profileImageUrl (plus viewModel and full rebind)
                // because showProfileImage takes both values. A change to either one re-reads
                // both, and the same mask guards the profileImageUrl read below.
                if ((dirtyFlags & 0x71L) != 0) {
                        if (ViewModel != null) {
                            // read viewModel.toolbarIcon
                            viewModelToolbarIcon = ViewModel.getToolbarIcon();
                        }
                }
                // Each remaining mask is viewModel | full rebind | one property bit: 0x43 for
                // style, 0x45 for showCenterIcon and 0x49 for titleIcon. With a null view model,
                // every value keeps its default of false, null or 0.
                if ((dirtyFlags & 0x43L) != 0) {
                        if (ViewModel != null) {
                            // read viewModel.style
                            viewModelStyle = ViewModel.getStyle();
                        }


                        if (viewModelStyle != null) {
                            // read viewModel.style.screenTintColor
                            androidxVersionmMotherlodestyleScreenTintColor = viewModelStyle.getScreenTintColor();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if (ViewModel != null) {
                            // read viewModel.showCenterIcon
                            viewModelShowCenterIcon = ViewModel.isShowCenterIcon();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        if (ViewModel != null) {
                            // read viewModel.titleIcon
                            viewModelTitleIcon = ViewModel.getTitleIcon();
                        }
                }
                if ((dirtyFlags & 0x71L) != 0) {
                        if (ViewModel != null) {
                            // read viewModel.profileImageUrl
                            viewModelProfileImageUrl = ViewModel.getProfileImageUrl();
                        }
                }
        }
        // Both the visibility and the image of ivCenter are set here. For example, a titleIcon
        // change alone (0x8) gives 0x8 & 0x49 = 8 but 0x8 & 0x45 = 0, so only the image call runs.
        if ((dirtyFlags & 0x45L) != 0) {

            BindingUtil.changeViewVisibility(this.ivCenter, viewModelShowCenterIcon);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            BindingUtil.showToolBarImage(this.ivCenter, viewModelTitleIcon);
        }
        // The callback object never changes, so it is attached only when the full-rebind bit is
        // set. The constructor's invalidateAll ensures that bit is set on the first pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.profileImageView.setOnClickListener(iconClickCallback);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // With a null view model, both the URL and the drawable passed here are null.
            BindingUtil.showProfileImage(this.profileImageView, viewModelProfileImageUrl, viewModelToolbarIcon);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The colour goes to the background RelativeLayout, not to the Toolbar itself.
            BindingUtil.setToolbarBackgroundColor(this.toolbarBackground, androidxVersionmMotherlodestyleScreenTintColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the view model at click time, so a later setViewModel is honoured, and with no
        // view model the click does nothing. sourceId is not checked because this binding creates
        // only one callback.
        OmoToolbarWithIconViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onIconClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.style
        flag 2 (0x4L): viewModel.showCenterIcon
        flag 3 (0x8L): viewModel.titleIcon
        flag 4 (0x10L): viewModel.profileImageUrl
        flag 5 (0x20L): viewModel.toolbarIcon
        flag 6 (0x40L): null
    flag mapping end*/
}
