/*
 * Binds the register-by-email screen's views to an OmoSnsRegisterByEmailViewModel, and passes a
 * toolbar view model on to an included toolbar binding. Setters and change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * pushes only the matching values into the views: localized strings, style colors, the email and
 * password text, the tnc text and the toolbar view model. Text typed into the two fields flows
 * back through the inverse listeners, and a click on the register button reaches the view model
 * through _internalCallbackOnClick.
 */
package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.LocationManager;
import omo.albefen.sdk.internal.MotherlodeStyleImpl;
import omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.albefen.sdk.internal.OmoSnsRegisterByEmailViewModel;

/**
 * Implementing OnClickListener.Listener lets mCallback1 route button clicks back into
 * _internalCallbackOnClick.
 */
public class OmoActivityRegisterByEmailBindingImpl extends OmoActivityRegisterByEmailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots; the toolbar layout included under the root view (slot 0)
        // is bound into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {7},
            new int[] {R.layout.omo_toolbar_with_center_view});
        // Maps the id of edtPasswordContainer to slot 8 so mapBindings can place that view in the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtPasswordContainer, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // two-way binding listeners for the email and password fields
    private InverseBindingListener emailInverseListener = new EmailInverseBindingListener(this);
    private InverseBindingListener passwordInverseListener = new PasswordInverseBindingListener(this);

    /**
     * Bits mark what needs rebinding: 0x1 toolbar view model, 0x2 toolbar layout, 0x4 view model,
     * 0x8 email, 0x10 password, 0x20 tnc, 0x40 everything. The value starts as all ones until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    public OmoActivityRegisterByEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-entry array using the include and
        // id tables above; the private constructor then casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OmoActivityRegisterByEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields: 0 toolbar view model, 1 toolbar layout, 2
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextInputLayout) bindings[8]
            , (OmoToolbarWithCenterViewBinding) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // mapBindings has already used these tags to find the views, so they are cleared here.
        this.btnSnsRegistration.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPasswordTip.setTag(null);
        this.tvTnc.setTag(null);
        this.tvTop.setTag(null);
        // Tags the root so this binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is built, so the first executeBindings, which installs the click
        // listener under bit 0x40, finds it non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x40 is in every mask executeBindings
                // tests, so every block runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar binding keeps its own dirty state, so it is invalidated as well.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the toolbar binding has pending
            // bindings of its own.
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
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((OmoCenterViewToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoSnsRegisterByEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel ToolbarViewModel) {
        // Observes the new toolbar view model under local field 0, so its notifications come back
        // through onFieldChange.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OmoSnsRegisterByEmailViewModel ViewModel) {
        // Observes under local field 2; later property changes on this model arrive in
        // onViewModelChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 by itself triggers every view-model block in executeBindings, because each
            // of their masks contains 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local field id to its handler; true marks the change as needing a rebind,
        // false ignores it.
        switch (localFieldId) {
            case 0 :
                return onToolbarViewModelChange((OmoCenterViewToolbarViewModel) object, fieldId);
            case 1 :
                return onToolbarLayoutChange((OmoToolbarWithCenterViewBinding) object, fieldId);
            case 2 :
                return onViewModelChange((OmoSnsRegisterByEmailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarViewModelChange(OmoCenterViewToolbarViewModel ToolbarViewModel, int fieldId) {
        // Only whole-object changes (BR._all) are tracked for the toolbar view model;
        // single-property changes are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarLayoutChange(OmoToolbarWithCenterViewBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(OmoSnsRegisterByEmailViewModel ViewModel, int fieldId) {
        // A whole-object change dirties every view-model value. Changes to email, password and tnc
        // each set their own bit, so only that one view is rewritten.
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
        else if (fieldId == BR.tnc) {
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
        // Snapshot and clear under the lock, so a change arriving while this method runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
        OmoSnsRegisterByEmailViewModel viewModel = mViewModel;
        // variables
        int viewModelStyleScreenBackgroundColor = 0;
        int viewModelStyleTextColor = 0;
        int viewModelStyleBorderLineColor = 0;
        int viewModelStyleScreenTintColor = 0;
        int viewModelStylePlaceHolderTextColor = 0;
        LocationManager viewModelLocationManager = null;
        MotherlodeStyleImpl viewModelStyle = null;
        String locationManagerEmail = null;
        String locationManagerRegister = null;
        String locationManagerSnsRegisterByEmail = null;
        String locationManagerSnsRegisterPasswordTip = null;
        String locationManagerPassword = null;
        String viewModelEmail = null;
        String viewModelPassword = null;
        CharSequence viewModelTnc = null;
        int emailResId = 0;
        int passwordResId = 0;
        int snsRegisterPasswordTipResId = 0;
        int registerResId = 0;
        int snsRegisterByEmailResId = 0;

        // The resource ids are set only under the same 0x44 mask that later looks them up, so they
        // are never 0 when used.
        if ((dirtyFlags & 0x44L) != 0) {
            emailResId = R.string.email;
            passwordResId = R.string.password;
            snsRegisterPasswordTipResId = R.string.sns_register_password_tip;
            registerResId = R.string.register;
            snsRegisterByEmailResId = R.string.sns_register_by_email;
        }

        // 0x7c covers the view model, its three tracked properties and 0x40. For example, a lone
        // email change (0x8) passes here, passes 0x4c below and skips 0x44, so only the email text
        // is read and later written.
        if ((dirtyFlags & 0x7cL) != 0) {
            if ((dirtyFlags & 0x4cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.locationManager
                    viewModelLocationManager = viewModel.getLocationManager();
                }
                // With a null view model or style, the colors stay 0 and are still passed to
                // BindingUtil below.
                if (viewModelStyle != null) {
                    viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                    viewModelStyleTextColor = viewModelStyle.getTextColor();
                    viewModelStyleBorderLineColor = viewModelStyle.getBorderLineColor();
                    viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
                    viewModelStylePlaceHolderTextColor = viewModelStyle.getPlaceHolderTextColor();
                }
                // Each string is fetched from the location manager by resource id; with no manager
                // the strings stay null and null hints and texts are set.
                if (viewModelLocationManager != null) {
                    locationManagerEmail = viewModelLocationManager.getStringByResource(emailResId);
                    locationManagerRegister = viewModelLocationManager.getStringByResource(registerResId);
                    locationManagerSnsRegisterByEmail = viewModelLocationManager.getStringByResource(snsRegisterByEmailResId);
                    locationManagerSnsRegisterPasswordTip = viewModelLocationManager.getStringByResource(snsRegisterPasswordTipResId);
                    locationManagerPassword = viewModelLocationManager.getStringByResource(passwordResId);
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tnc
                    viewModelTnc = viewModel.getTnc();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are installed only on a full invalidation, as after construction, not on
            // every data change.
            this.btnSnsRegistration.setOnClickListener(mCallback1);
            // With the before, on and after callbacks null, only the inverse listener is attached,
            // and it is notified as the user edits the field.
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInverseListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The button's background takes the tint color and its text the screen background
            // color; the top title also uses the tint color for its text.
            TextViewBindingAdapter.setText(this.btnSnsRegistration, locationManagerRegister);
            BindingUtil.setButtonBackgroundColor(this.btnSnsRegistration, viewModelStyleScreenTintColor);
            BindingUtil.setTextColor(this.btnSnsRegistration, viewModelStyleScreenBackgroundColor);
            this.edtEmail.setHint(locationManagerEmail);
            BindingUtil.setTextBorderColor(this.edtEmail, viewModelStyleBorderLineColor);
            BindingUtil.setTextColor(this.edtEmail, viewModelStyleTextColor);
            BindingUtil.setTextHintColor(this.edtEmail, viewModelStylePlaceHolderTextColor);
            this.edtPassword.setHint(locationManagerPassword);
            BindingUtil.setTextBorderColor(this.edtPassword, viewModelStyleBorderLineColor);
            BindingUtil.setTextColor(this.edtPassword, viewModelStyleTextColor);
            BindingUtil.setTextHintColor(this.edtPassword, viewModelStylePlaceHolderTextColor);
            TextViewBindingAdapter.setText(this.tvPasswordTip, locationManagerSnsRegisterPasswordTip);
            BindingUtil.setTextColor(this.tvPasswordTip, viewModelStyleTextColor);
            BindingUtil.setTextColor(this.tvTnc, viewModelStyleTextColor);
            TextViewBindingAdapter.setText(this.tvTop, locationManagerSnsRegisterByEmail);
            BindingUtil.setTextColor(this.tvTop, viewModelStyleScreenTintColor);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Runs only when email or the whole view model changed; setText skips the write when
            // the content already matches, which keeps the two-way binding from looping.
            TextViewBindingAdapter.setText(this.edtEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.edtPassword, viewModelPassword);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Hands the toolbar view model to the included binding, whose own bindings then run
            // through executeBindingsOn at the end of this method.
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvTnc, viewModelTnc);
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        OmoSnsRegisterByEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRegistrationClick();
        }
    }
}
