/*
 * Binds an error dialog layout to an OmoErrorDialogViewModel. The view model's style colors, error
 * message, dismiss text, re-login visibility and a localized title are copied onto the views, and
 * clicks on the cancel and re-login texts are sent back to the view model. Changes come in through
 * setViewModel or onFieldChange, which set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * The constructor runs invalidateAll so the first pass sets every view, including the fixed
 * resource colors and the click listeners, which are applied only on that full pass.
 */
package omo.albefen.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so both per-view listeners report to one method,
 * _internalCallbackOnClick, keyed by the source id each listener was created with.
 */
public class OmoFragmentErrorDialogBindingImpl extends OmoFragmentErrorDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only dialogLayout and imgWarning are found by view id, in slots 7 and 8 of the nine-slot
        // bindings array; mapBindings fills slots 0 to 6 without this table.
        sViewsWithIds.put(R.id.dialogLayout, 7);
        sViewsWithIds.put(R.id.imgWarning, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OmoFragmentErrorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's nine views into an array first, so the private constructor can
        // hand them to the superclass as typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OmoFragmentErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the view model, registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.containerBody.setTag(null);
        this.containerHeader.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvErrorMessage.setTag(null);
        this.tvReLogin.setTag(null);
        this.tvTitle.setTag(null);
        // The bound views' tags are cleared once they are mapped, and setRootTag then tags the
        // root with this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Each listener carries the id that _internalCallbackOnClick switches on: this one, 1,
        // goes to tvCancel, and the one above, 2, goes to tvReLogin in executeBindings.
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with the invalidateAll bit alone, which still
        // selects every update block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x20 is part of every mask tested in
                // executeBindings, so any pending bits are already covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is recorded until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoErrorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoErrorDialogViewModel ViewModel) {
        // Moves the observer from the previous view model to this one, or to none on null, so its
        // property notifications reach onFieldChange with local field id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks the view model as replaced, and every per-property mask in
            // executeBindings includes it, so all values are read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; a notification for any other field id records
        // nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((omo.albefen.sdk.internal.OmoErrorDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit so executeBindings refreshes only the views that depend
     * on it; an unknown property returns false. For example, a BR.errorMessage change sets 0x4,
     * which matches mask 0x25 but not 0x23 or 0x29, so only tvErrorMessage is reset.
     */
    private boolean onChangeViewModel(omo.albefen.sdk.internal.OmoErrorDialogViewModel ViewModel, int fieldId) {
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
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dismissText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.reLoginVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change that arrives while the
            // views are being updated sets new bits and is handled by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetDismissText = null;
        // Read once into a local so every value in this pass comes from the same view model.
        omo.albefen.sdk.internal.OmoErrorDialogViewModel ViewModel = mViewModel;
        int titleColor = 0;
        java.lang.String stringCodeError = null;
        int viewModelReLoginVisibleViewVISIBLEViewGONE = 0;
        int screenTintColor = 0;
        int codeError = 0;
        java.lang.String viewModelGetErrorMessage = null;
        // Mask 0x21 is flag 0 (view model) or flag 5 (invalidateAll); the title string id is used
        // only by the title lookup under the same mask further down.
        if ((dirtyFlags & 0x21L) != 0) {
            codeError = R.string.error;
        }
        // 0x3f covers flags 0 to 5, so the view-model reads run on any recorded change.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                boolean viewModelReLoginVisible = false;
                // With no view model the flag stays false, so tvReLogin ends up GONE.
                if (ViewModel != null) {
                    // read viewModel.reLoginVisible
                    viewModelReLoginVisible = ViewModel.isReLoginVisible();
                }
                if (viewModelReLoginVisible) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                // read viewModel.reLoginVisible ? View.VISIBLE : View.GONE
                viewModelReLoginVisibleViewVISIBLEViewGONE = ((viewModelReLoginVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.dismissText
                    viewModelGetDismissText = ViewModel.getDismissText();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                omo.albefen.sdk.internal.MotherlodeStyleImpl viewModelStyle = null;
                if (ViewModel != null) {
                    // read viewModel.style
                    viewModelStyle = ViewModel.getStyle();
                }

                // The colors stay 0 when either the view model or its style is null, and that 0 is
                // then passed to BindingUtil.setTextColor.
                if (viewModelStyle != null) {
                    // read viewModel.style.alertTitleTextColor
                    titleColor = viewModelStyle.getAlertTitleTextColor();
                    // read viewModel.style.screenTintColor
                    screenTintColor = viewModelStyle.getScreenTintColor();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.errorMessage
                    viewModelGetErrorMessage = ViewModel.getErrorMessage();
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // read viewModel.locationManager
                omo.albefen.sdk.internal.LocationManager viewModelLocationManager = null;
                if (ViewModel != null) {
                    viewModelLocationManager = ViewModel.getLocationManager();
                }

                // Without a location manager, stringCodeError stays null and tvTitle gets null
                // text. The title is refreshed only under flags 0 and 5, so it changes only when
                // the view model is set again or invalidateAll runs.
                if (viewModelLocationManager != null) {
                    // read viewModel.locationManager.getStringByResource(code)
                    stringCodeError = viewModelLocationManager.getStringByResource(codeError);
                }
            }
        }
        // tvCancel and tvReLogin take the screen tint color, and tvTitle takes the alert title
        // color.
        if ((dirtyFlags & 0x23L) != 0) {

                omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvCancel, screenTintColor);
                omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvReLogin, screenTintColor);
                omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvTitle, titleColor);
        }
        // The fixed resource colors and the click listeners do not depend on the view model, so
        // they are applied only on the full pass that invalidateAll starts and the constructor
        // triggers.
        if ((dirtyFlags & 0x20L) != 0) {

            omo.albefen.sdk.internal.BindingUtil.setDialogBodyBorder(this.containerBody, getColorFromResource(this.containerBody, R.color.error_dialog_color));
            omo.albefen.sdk.internal.BindingUtil.setDialogHeaderBackground(this.containerHeader, getColorFromResource(this.containerHeader, R.color.error_dialog_color));
            this.tvCancel.setOnClickListener(mCallback1);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvErrorMessage, getColorFromResource(this.tvErrorMessage, R.color.textColor));
            this.tvReLogin.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, viewModelGetDismissText);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMessage, viewModelGetErrorMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvReLogin.setVisibility(viewModelReLoginVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stringCodeError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // localize variables for thread safety
        // viewModel
        omo.albefen.sdk.internal.OmoErrorDialogViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Dispatches on the id given when the listener was created: 2 is tvReLogin and calls
        // onReLoginClick, and 1 is tvCancel and calls onBackClick. With no view model a click does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onReLoginClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.style
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel.dismissText
        flag 4 (0x10L): viewModel.reLoginVisible
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.reLoginVisible ? View.VISIBLE : View.GONE == false
        flag 7 (0x80L): viewModel.reLoginVisible ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
