/*
 * Binds the SNS registration email screen to an OmoSnsRegistrationEmailViewModel and to an
 * included toolbar binding. The view model itself is observed in slot 2. An _all notification from
 * it re-reads style colors, localized strings and the email, while an email-only notification
 * re-reads just the email. Changes set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, reads only what they cover, and writes it to the finalize button,
 * the email field and the root layout. The finalize button's click goes to the view model's
 * onRegistrationFinalizeClick.
 */
package omo.albefen.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import omo.albefen.sdk.BR;

public class OmoSnsRegistrationEmailBindingImpl extends OmoSnsRegistrationEmailBinding implements omo.albefen.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots: root 0, email field 1, finalize button 2, and the toolbar binding
        // included under the root in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {3},
            new int[] {omo.albefen.sdk.R.layout.omo_toolbar_with_center_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Click listener with source id 1, attached to btnFinalize only on a full rebind; the email
     * field's two-way listener is attached at the same time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // listeners
    private InverseBindingListener edtEmailTextListener = new EmailTextInverseListener(this);
    // Dirty flags
    private  long mDirtyFlags = -1L;
    public OmoSnsRegistrationEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots that the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OmoSnsRegistrationEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: toolbar view model 0, toolbar layout 1, view model 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding) bindings[3]
            );
        this.btnFinalize.setTag(null);
        this.edtEmail.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new omo.albefen.sdk.generated.callback.OnClickListener(this, 1);
        // Makes the first pass attach the click listener and text watcher and apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 toolbar view model, 0x2 toolbar layout, 0x4 view model, 0x8 its email
                // property, 0x10 full rebind; mDirtyFlags starts at -1 so the first pass sees them
                // all. Setting only 0x10 suffices because each mask in executeBindings contains
                // it.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the toolbar as well keeps the included views in step with a full rebind
        // here.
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoSnsRegistrationEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel) {
        // Slot 0 observes the toolbar view model; bit 0x1 matches only mask 0x11, which hands the
        // object to the toolbar binding.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoSnsRegistrationEmailViewModel ViewModel) {
        // Observing the view model in slot 2 routes its property notifications to
        // onViewModelChanged. A replacement sets 0x4, which re-reads styles, strings and the
        // email.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; slot 1 belongs to the toolbar layout.
        switch (localFieldId) {
            case 0 :
                return onToolbarViewModelChanged((omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel) object, fieldId);
            case 1 :
                return onToolbarLayoutChanged((omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding) object, fieldId);
            case 2 :
                return onViewModelChanged((omo.albefen.sdk.internal.OmoSnsRegistrationEmailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarViewModelChanged(omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarLayoutChanged(omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(omo.albefen.sdk.internal.OmoSnsRegistrationEmailViewModel ViewModel, int fieldId) {
        // An _all notification sets 0x4 and refreshes everything read from the view model, while
        // BR.email sets only 0x8. For example, flags 0x8 match mask 0x1c but not 0x14, so the pass
        // only re-reads getEmail() and sets the field's text, leaving colors and labels as they
        // were. Other property ids return false.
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
        // Flags are taken and cleared under the lock, so changes that arrive during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
        omo.albefen.sdk.internal.OmoSnsRegistrationEmailViewModel viewModel = mViewModel;
        String emailViewModelGetEmail = null;
        // Resource ids of the label strings, turned into text through the view model's
        // locationManager.
        int xmlLanguageStringEmail = 0;
        int xmlLanguageStringRegister = 0;
        int viewModelStyleBorderLineColor = 0;
        int viewModelStyleScreenBackgroundColor = 0;
        int viewModelStylePlaceHolderTextColor = 0;
        int viewModelStyleScreenTintColor = 0;
        int viewModelStyleTextColor = 0;
        java.lang.String locationManagerGetStringByResourceEmail = null;
        java.lang.String locationManagerGetStringByResourceRegister = null;
        omo.albefen.sdk.internal.LocationManager viewModelLocationManager = null;
        omo.albefen.sdk.internal.MotherlodeStyleImpl viewModelStyle = null;
        // Mask 0x14 means a new view model or a full rebind; only then are resource ids, style and
        // strings needed.
        if ((dirtyFlags & 0x14L) != 0) {
            // read @string/email
            xmlLanguageStringEmail = omo.albefen.sdk.R.string.email;
            // read @string/register
            xmlLanguageStringRegister = omo.albefen.sdk.R.string.register;
        }

        // 0x1c adds the email bit, so an email-only change still enters this block.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getEmail()
                    emailViewModelGetEmail = viewModel.getEmail();
                }


                // Style and strings sit behind this inner check so an email-only pass skips them.
                // Their locals keep defaults then, and those defaults are not applied because the
                // 0x14 write block does not run.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getLocationManager()
                            viewModelLocationManager = viewModel.getLocationManager();
                            // read viewModel.getStyle()
                            viewModelStyle = viewModel.getStyle();
                        }

                        if (viewModelStyle != null) {
                            // read viewModel.getStyle().getScreenBackgroundColor()
                            viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                            // read viewModel.getStyle().getTextColor()
                            viewModelStyleTextColor = viewModelStyle.getTextColor();
                            // read viewModel.getStyle().getBorderLineColor()
                            viewModelStyleBorderLineColor = viewModelStyle.getBorderLineColor();
                            // read viewModel.getStyle().getScreenTintColor()
                            viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
                            // read viewModel.getStyle().getPlaceHolderTextColor()
                            viewModelStylePlaceHolderTextColor = viewModelStyle.getPlaceHolderTextColor();
                        }

                        // Strings are looked up only when a locationManager is present; otherwise
                        // the label and hint stay null.
                        if (viewModelLocationManager != null) {
                            // read viewModel.getLocationManager().getStringByResource(xmlLanguageStringEmail)
                            locationManagerGetStringByResourceEmail = viewModelLocationManager.getStringByResource(xmlLanguageStringEmail);
                            // read viewModel.getLocationManager().getStringByResource(xmlLanguageStringRegister)
                            locationManagerGetStringByResourceRegister = viewModelLocationManager.getStringByResource(xmlLanguageStringRegister);
                        }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only under 0x10, that is once per full rebind.
            this.btnFinalize.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailTextListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The register label and style colors go to the button, the email hint and colors go
            // to the field, and the screen background goes to the root layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFinalize, locationManagerGetStringByResourceRegister);
            omo.albefen.sdk.internal.BindingUtil.setButtonBackgroundColor(this.btnFinalize, viewModelStyleScreenTintColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.btnFinalize, viewModelStyleScreenBackgroundColor);
            this.edtEmail.setHint(locationManagerGetStringByResourceEmail);
            omo.albefen.sdk.internal.BindingUtil.setTextBorderColor(this.edtEmail, viewModelStyleBorderLineColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.edtEmail, viewModelStyleTextColor);
            omo.albefen.sdk.internal.BindingUtil.setTextHintColor(this.edtEmail, viewModelStylePlaceHolderTextColor);
            omo.albefen.sdk.internal.BindingUtil.setBackgroundColor(this.rootLayout, viewModelStyleScreenBackgroundColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setText skips text that already matches, so an email echoed back from the text
            // watcher leaves the field as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, emailViewModelGetEmail);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Bit 0x1 or a full rebind hands the toolbar view model on.
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        // Always runs the toolbar binding's pending work last.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        omo.albefen.sdk.internal.OmoSnsRegistrationEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied to a local before the null check so it cannot change between
        // the check and the call; with none set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRegistrationFinalizeClick();
        }
    }
}
