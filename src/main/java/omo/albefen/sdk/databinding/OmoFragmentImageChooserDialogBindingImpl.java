/*
 * Binds the image-chooser dialog layout to an OmoImageChooserDialogViewModel. Four localized
 * strings and two style colors are read from the view model and written to the title, the gallery,
 * photo and cancel texts, and the root background, and five click listeners forward taps to the
 * view model. There are only two flags, bit 0 for a replaced or wholly changed view model and bit
 * 1 for invalidateAll, and executeBindings refreshes all text and colors when either is set. The
 * listeners are attached only on the invalidateAll pass that the constructor starts.
 */
package omo.albefen.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so all five listeners report to _internalCallbackOnClick,
 * which picks the view-model method by the listener's id.
 */
public class OmoFragmentImageChooserDialogBindingImpl extends OmoFragmentImageChooserDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds all seven views, slots 0 to 6, by the binding tags
        // in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView cancelText;
    @NonNull
    private final android.widget.TextView galleryText;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OmoFragmentImageChooserDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OmoFragmentImageChooserDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass constructor: 1 is dialogTitle, 2 is galleryIcon, 4 is
        // photoIcon and 5 is tvPhoto. Slots 0, 3 and 6 are kept here as rootLayout, galleryText
        // and cancelText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.dialogTitle.setTag(null);
        this.galleryIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.galleryText = (android.widget.TextView) bindings[3];
        this.galleryText.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[6];
        this.cancelText.setTag(null);
        this.photoIcon.setTag(null);
        this.tvPhoto.setTag(null);
        // Tags the root with this binding after the views' own tags have been cleared.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        // Starts the first full pass; the invalidateAll bit 0x2 is the one executeBindings needs
        // before it attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies both the 0x3 and the 0x2 mask in executeBindings, so it
                // triggers a complete refresh.
                mDirtyFlags = 0x2L;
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
        // Any variable id other than viewModel leaves the binding as it was and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoImageChooserDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoImageChooserDialogViewModel ViewModel) {
        // Points the observer of local field 0 at the new view model, or drops it when the
        // argument is null.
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
                return onChangeViewModel((omo.albefen.sdk.internal.OmoImageChooserDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(omo.albefen.sdk.internal.OmoImageChooserDialogViewModel ViewModel, int fieldId) {
        // Only whole-object notifications (BR._all) set a flag. A change to a single property
        // returns false and triggers no rebind, so it shows only after setViewModel, invalidateAll
        // or a BR._all notification.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so bits set during the update are kept for
            // the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String stringCodeCancel = null;
        java.lang.String stringCodeChooseImageProviderTitle = null;
        int screenTintColor = 0;
        omo.albefen.sdk.internal.LocationManager viewModelLocationManager = null;
        java.lang.String stringCodeChooseFromGallery = null;
        omo.albefen.sdk.internal.MotherlodeStyleImpl viewModelStyle = null;
        omo.albefen.sdk.internal.OmoImageChooserDialogViewModel ViewModel = mViewModel;
        int screenBackgroundColor = 0;
        java.lang.String stringCodeTakePhoto = null;
        // Mask 0x3 is either flag; every text and color depends on the whole view model, so there
        // are no finer masks.
        if ((dirtyFlags & 0x3L) != 0) {
            int codeChooseFromGallery = R.string.choose_from_gallery;
            int codeTakePhoto = R.string.take_photo;
            int codeCancel = R.string.cancel;
            int codeChooseImageProviderTitle = R.string.choose_image_provider_title;
            // Registers the current view model on field 0 again before reading it, so the observer
            // tracks the object whose values are about to be shown.
            updateRegistration(0, ViewModel);

            if (ViewModel != null) {
                // read viewModel.style
                viewModelStyle = ViewModel.getStyle();
                // read viewModel.locationManager
                viewModelLocationManager = ViewModel.getLocationManager();
            }


            // A null view model or style leaves both colors at 0, and that 0 goes to BindingUtil
            // for the root background and the three texts.
            if (viewModelStyle != null) {
                // read viewModel.style.screenBackgroundColor
                screenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                // read viewModel.style.screenTintColor
                screenTintColor = viewModelStyle.getScreenTintColor();
            }


            // Without a location manager, all four strings stay null and the four texts are set to
            // null.
            if (viewModelLocationManager != null) {
                // read viewModel.locationManager.getStringByResource(code)
                stringCodeCancel = viewModelLocationManager.getStringByResource(codeCancel);
                // read viewModel.locationManager.getStringByResource(code)
                stringCodeChooseFromGallery = viewModelLocationManager.getStringByResource(codeChooseFromGallery);
                // read viewModel.locationManager.getStringByResource(code)
                stringCodeTakePhoto = viewModelLocationManager.getStringByResource(codeTakePhoto);
                // read viewModel.locationManager.getStringByResource(code)
                stringCodeChooseImageProviderTitle = viewModelLocationManager.getStringByResource(codeChooseImageProviderTitle);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, stringCodeChooseImageProviderTitle);
            omo.albefen.sdk.internal.BindingUtil.setBackgroundColor(this.rootLayout, screenBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.galleryText, stringCodeChooseFromGallery);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.galleryText, screenTintColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, stringCodeCancel);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.cancelText, screenTintColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoto, stringCodeTakePhoto);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvPhoto, screenTintColor);
        }
        // Listener wiring does not depend on the view model, so it runs only on the invalidateAll
        // pass; the icon and the text of each row share one view-model action.
        if ((dirtyFlags & 0x2L) != 0) {

            this.galleryIcon.setOnClickListener(mCallback1);
            this.galleryText.setOnClickListener(mCallback2);
            this.cancelText.setOnClickListener(mCallback5);
            this.photoIcon.setOnClickListener(mCallback3);
            this.tvPhoto.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // localize variables for thread safety
        // viewModel
        omo.albefen.sdk.internal.OmoImageChooserDialogViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 1 (galleryIcon) and 2 (galleryText) call onGalleryClick, 3 (photoIcon) and 4
        // (tvPhoto) call onCameraClick, and 5 (cancelText) calls onBackClick. Each does nothing
        // when no view model is set.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onGalleryClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onCameraClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onCameraClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onBackClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onGalleryClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
