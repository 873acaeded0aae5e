/*
 * Binds the forgot-password screen. A view model supplies the e-mail text, style colours and
 * localized strings, which are pushed into a button, an e-mail field and a description text; an
 * included toolbar binding is driven as well. The setters and the observable change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits,
 * reads only the values whose bits are set, and applies them. Typed e-mail text flows back through
 * edtEmailAttrChanged, and a send-button click reaches _internalCallbackOnClick, which calls
 * onSendClick on the current view model.
 */
package omo.albefen.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.LocationManager;
import omo.albefen.sdk.internal.MotherlodeStyleImpl;
import omo.albefen.sdk.internal.OmoForgotPasswordViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;

public class OmoActivityForgotPasswordBindingImpl extends OmoActivityForgotPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the six slots that mapBindings fills. Slot 4, the toolbar container,
        // hosts the toolbar include, and that include's binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(4, 
            new String[] {"omo_toolbar_with_icon"},
            new int[] {5},
            new int[] {R.layout.omo_toolbar_with_icon});
        // A null table means no views are looked up by id beyond the ones the layout already tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    // variables
    // writes the edited e-mail text back to the view model
    private InverseBindingListener edtEmailAttrChanged = new ForgotPasswordEmailAttrChangedListener(this);
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener onSendClickListener;

    public OmoActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array index of each view must match the cast used for that slot in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OmoActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of local observable ids (0 to 2) used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (omo.albefen.sdk.databinding.OmoToolbarWithIconBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that mapBindings used to locate these views are cleared once each view is held
        // in a field.
        this.btnResend.setTag(null);
        this.edtEmail.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.toolbarContainer.setTag(null);
        this.tvForgotPasswordDesc.setTag(null);
        setRootTag(root);
        // listeners
        onSendClickListener = new OnClickListener(this, 1);
        // This sets flag 0x10, so the first executeBindings also installs the click listener and
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 is enough because every mask in executeBindings (0x1c, 0x14,
                // 0x11, 0x10) contains that bit, so a full pass runs every branch.
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while either this binding's flags or the included toolbar's
        // flags are non-zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((omo.albefen.sdk.internal.OmoToolbarWithIconViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoForgotPasswordViewModel) variable);
        }
        else {
            // Returning false for an unknown id tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable omo.albefen.sdk.internal.OmoToolbarWithIconViewModel ToolbarViewModel) {
        // This watches the new toolbar model under local id 0, so its changes arrive as case 0 of
        // onFieldChange.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoForgotPasswordViewModel ViewModel) {
        // Local id 2 routes this model's property changes to onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included toolbar binding the same lifecycle as this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result marks a rebind as needed, while unknown ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel((omo.albefen.sdk.internal.OmoToolbarWithIconViewModel) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((omo.albefen.sdk.databinding.OmoToolbarWithIconBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((omo.albefen.sdk.internal.OmoForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModel(omo.albefen.sdk.internal.OmoToolbarWithIconViewModel ToolbarViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) dirties the toolbar model, and any other
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(omo.albefen.sdk.databinding.OmoToolbarWithIconBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(omo.albefen.sdk.internal.OmoForgotPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are cleared under the lock, so a change that arrives mid-pass sets fresh bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        java.lang.String emailHint = null;
        java.lang.String submitText = null;
        java.lang.String descriptionText = null;
        OmoToolbarWithIconViewModel ToolbarViewModel = mToolbarViewModel;
        OmoForgotPasswordViewModel ViewModel = mViewModel;
        MotherlodeStyleImpl viewModelStyle = null;
        LocationManager viewModelLocationManager = null;
        // The colours stay 0 and the strings stay null when the view model, its style or its
        // location manager is null.
        int screenBackgroundColor = 0;
        int textColor = 0;
        int borderLineColor = 0;
        int screenTintColor = 0;
        int placeHolderTextColor = 0;

        // 0x1c is viewModel (0x4), viewModel.email (0x8) or a full invalidate (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.email
                        viewModelEmail = ViewModel.getEmail();
                    }

                if ((dirtyFlags & 0x14L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.style
                        viewModelStyle = ViewModel.getStyle();
                        // read viewModel.locationManager
                        viewModelLocationManager = ViewModel.getLocationManager();
                    }

                    if (viewModelStyle != null) {
                        screenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                        textColor = viewModelStyle.getTextColor();
                        borderLineColor = viewModelStyle.getBorderLineColor();
                        screenTintColor = viewModelStyle.getScreenTintColor();
                        placeHolderTextColor = viewModelStyle.getPlaceHolderTextColor();
                    }

                    if (viewModelLocationManager != null) {
                        emailHint = viewModelLocationManager.getStringByResource(R.string.email);
                        submitText = viewModelLocationManager.getStringByResource(R.string.submit);
                        descriptionText = viewModelLocationManager.getStringByResource(R.string.forgot_password_description);
                    }
                }
        }


        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnResend.setOnClickListener(onSendClickListener);
            // The null before, on and after callbacks leave only the inverse listener, which
            // pushes each edit back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, null, null, null, edtEmailAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.btnResend, submitText);
            BindingUtil.setButtonBackgroundColor(this.btnResend, screenTintColor);
            BindingUtil.setTextColor(this.btnResend, screenBackgroundColor);
            this.edtEmail.setHint(emailHint);
            BindingUtil.setTextBorderColor(this.edtEmail, borderLineColor);
            BindingUtil.setTextColor(this.edtEmail, textColor);
            BindingUtil.setTextHintColor(this.edtEmail, placeHolderTextColor);
            TextViewBindingAdapter.setText(this.tvForgotPasswordDesc, descriptionText);
            BindingUtil.setTextColor(this.tvForgotPasswordDesc, textColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.edtEmail, viewModelEmail);
        }
        // 0x11 is a toolbar model swap (0x1) or a full invalidate (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            this.toolbarLayout.setViewModel(ToolbarViewModel);
        }
        // The child's pending bindings run after its model has been handed over above.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        OmoForgotPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSendClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
