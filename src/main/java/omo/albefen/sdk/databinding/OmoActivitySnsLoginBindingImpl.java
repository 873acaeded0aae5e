/*
 * Binds a login screen (email and password fields, a login button, a forgot-password link, a
 * heading and an included toolbar) to two view models. Setters and property-change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and pushes only the affected values into the views. Text typed into the two fields
 * flows back through the email and password inverse listeners, and clicks reach
 * _internalCallbackOnClick through two numbered listeners that forward to the login view model.
 * The toolbar binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package omo.albefen.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;

/**
 * Implements the click-callback listener interface so the two numbered OnClickListener instances
 * can route their clicks back into _internalCallbackOnClick.
 */
public class OmoActivitySnsLoginBindingImpl extends OmoActivitySnsLoginBinding implements omo.albefen.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the root at binding slot 0 contains the toolbar layout,
     * whose binding lands in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Watchers that carry user edits back to the view model; they are attached only in the
     * invalidate-all pass of executeBindings.
     */
    private  InverseBindingListener emailWatcher = new EmailInverseBindingListener(this);
    private  InverseBindingListener passwordWatcher = new PasswordInverseBindingListener(this);

    static {
        // 8 is the total number of binding slots, which matches the array size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {6},
            new int[] {R.layout.omo_toolbar_with_center_view});
        // The container has an id but no bound expression, so it is found by id and stored in slot
        // 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.snsLoginViewContainer, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Source id 1 goes to the forgot-password link; mCallback10 uses source id 2 and goes to the
     * login button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public OmoActivitySnsLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 8-slot array; each slot position must
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OmoActivitySnsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 toolbar view model, 1 toolbar binding, 2
        // screen view model, the same ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried for lookup, now that the view is held in a field.
        this.btnLogin.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvTop.setTag(null);
        // Attaches this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback10 = new omo.albefen.sdk.generated.callback.OnClickListener(this, 2);
        mCallback9 = new omo.albefen.sdk.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x20 alone makes every block in
                // executeBindings run: each mask there includes it.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, which tells the caller the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoSnsLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel) {
        // Observes the new object as local field 0 so its changes reach onFieldChange; bit 0x1
        // makes the next pass hand it to the toolbar.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoSnsLoginViewModel ViewModel) {
        // Bit 0x4 is part of masks 0x24, 0x2c and 0x34, so a new view model refreshes every
        // view-model-dependent view.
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
        // Passed down so the toolbar's lifecycle-aware observation follows the same owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onToolbarViewModelChanged((omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel) object, fieldId);
            case 1 :
                return onToolbarBindingChanged((omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding) object, fieldId);
            case 2 :
                return onViewModelChanged((omo.albefen.sdk.internal.OmoSnsLoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarViewModelChanged(omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks it dirty; any other property id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarBindingChanged(omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Email and password have their own bits, so a typed change refreshes only that field and not
     * the colors and texts. Example: BR.email sets 0x8, which matches mask 0x2c but not 0x24 or
     * 0x34.
     */
    private boolean onViewModelChanged(omo.albefen.sdk.internal.OmoSnsLoginViewModel ViewModel, int fieldId) {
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
        else if (fieldId == BR.password) {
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
        // Takes and clears the flags in one locked step, so changes arriving during the pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null, so a null view model, style or location manager leaves the
        // views with zero colors and null texts.
        int styleBorderLineColor = 0;
        int styleTextColor = 0;
        java.lang.String forgotPasswordText = null;
        omo.albefen.sdk.internal.OmoSnsLoginViewModel viewModel = mViewModel;
        int styleScreenBackgroundColor = 0;
        java.lang.String loginWithEmailText = null;
        java.lang.String loginText = null;
        java.lang.String passwordHint = null;
        int stylePlaceHolderTextColor = 0;
        omo.albefen.sdk.internal.MotherlodeStyleImpl viewModelStyle = null;
        int styleScreenTintColor = 0;
        java.lang.String emailHint = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPassword = null;
        omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
        omo.albefen.sdk.internal.LocationManager viewModelLocationManager = null;

        // 0x2c = invalidate all (0x20) | email (0x8) | view model (0x4).
        if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
        }
        // 0x34 = invalidate all (0x20) | password (0x10) | view model (0x4).
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        // Style colors and localized strings depend only on the view model reference, so they
        // refresh on 0x20 or 0x4 alone.
        if ((dirtyFlags & 0x24L) != 0) {

                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.locationManager
                    viewModelLocationManager = viewModel.getLocationManager();
                }

                if (viewModelStyle != null) {
                    // read viewModel.style.screenBackgroundColor
                    styleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                    // read viewModel.style.textColor
                    styleTextColor = viewModelStyle.getTextColor();
                    // read viewModel.style.borderLineColor
                    styleBorderLineColor = viewModelStyle.getBorderLineColor();
                    // read viewModel.style.screenTintColor
                    styleScreenTintColor = viewModelStyle.getScreenTintColor();
                    // read viewModel.style.placeHolderTextColor
                    stylePlaceHolderTextColor = viewModelStyle.getPlaceHolderTextColor();
                }

                if (viewModelLocationManager != null) {
                    // localized texts for the screen
                    loginText = viewModelLocationManager.getStringByResource(R.string.login);
                    emailHint = viewModelLocationManager.getStringByResource(R.string.email);
                    forgotPasswordText = viewModelLocationManager.getStringByResource(R.string.login_forgot_password);
                    loginWithEmailText = viewModelLocationManager.getStringByResource(R.string.login_with_email);
                    passwordHint = viewModelLocationManager.getStringByResource(R.string.password);
                }
        }
        // Listeners never change for this instance, so they are attached only on the
        // invalidate-all pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnLogin.setOnClickListener(mCallback10);
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, null, null, null, passwordWatcher);
            this.tvForgotPassword.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.btnLogin, loginText);
            omo.albefen.sdk.internal.BindingUtil.setButtonBackgroundColor(this.btnLogin, styleScreenTintColor);
            // The button's text takes the screen background color while its fill takes the tint
            // color.
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.btnLogin, styleScreenBackgroundColor);
            this.edtEmail.setHint(emailHint);
            omo.albefen.sdk.internal.BindingUtil.setTextBorderColor(this.edtEmail, styleBorderLineColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.edtEmail, styleTextColor);
            omo.albefen.sdk.internal.BindingUtil.setTextHintColor(this.edtEmail, stylePlaceHolderTextColor);
            this.edtPassword.setHint(passwordHint);
            omo.albefen.sdk.internal.BindingUtil.setTextBorderColor(this.edtPassword, styleBorderLineColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.edtPassword, styleTextColor);
            omo.albefen.sdk.internal.BindingUtil.setTextHintColor(this.edtPassword, stylePlaceHolderTextColor);
            omo.albefen.sdk.internal.BindingUtil.setBackgroundColor(this.mboundView0, styleScreenBackgroundColor);
            TextViewBindingAdapter.setText(this.tvForgotPassword, forgotPasswordText);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvForgotPassword, stylePlaceHolderTextColor);
            TextViewBindingAdapter.setText(this.tvTop, loginWithEmailText);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvTop, styleScreenTintColor);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The email watcher is already attached here; TextViewBindingAdapter.setText skips
            // unchanged text, which stops an edit from echoing back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPassword);
        }
        // 0x21 = invalidate all | toolbar view model.
        if ((dirtyFlags & 0x21L) != 0) {

            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        // Runs the toolbar's own pending bindings after this binding's.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the forgot-password link and 2 is the login button; with a null view
        // model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                omo.albefen.sdk.internal.OmoSnsLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                omo.albefen.sdk.internal.OmoSnsLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLoginClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
