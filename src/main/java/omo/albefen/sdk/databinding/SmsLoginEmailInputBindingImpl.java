/*
 * Binds a layout with an email field, two password fields and two icon images to an
 * OmoSmsEmailInputViewModel. The text fields and enabled states follow four LiveData fields of the
 * view model, and edits flow back to those fields through text watchers. Each change first sets a
 * bit in mDirtyFlags: the setViewModel, onFieldChange and invalidateAll paths all do this, under
 * the instance lock. executeBindings then takes a snapshot of the bits, clears them, and updates
 * only the views whose masks match. Clicks on the two icons reach the view model through
 * _internalCallbackOnClick, which tells them apart by source id.
 */
package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.LocationManager;
import omo.albefen.sdk.internal.OmoSafeUnbox;
import omo.albefen.sdk.internal.OmoSmsEmailInputViewModel;

/**
 * Implementing OnClickListener.Listener lets the two click callbacks built in the constructor call
 * back into _internalCallbackOnClick, each carrying its own source id.
 */
public class SmsLoginEmailInputBindingImpl extends SmsLoginEmailInputBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids in the layout but no bound expression; mapBindings places them in
        // slots 6 and 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_password_text, 6);
        sViewsWithIds.put(R.id.et_password_again_text, 7);
    }
    /**
     * Created with source id 1 and attached to pwShowIcon; the confirm callback below uses id 2
     * and goes on ivComfirmPw.
     */
    @Nullable
    private final View.OnClickListener mPasswordIconCallback;
    @Nullable
    private final View.OnClickListener mConfirmPasswordIconCallback;
    // two-way binding: writes the edited text back into the view model
    private InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etEmailText);
            // localize variables for thread safety
            OmoSmsEmailInputViewModel viewModel = mViewModel;
            // The watcher calls this on each change to etEmailText once the 0x20 block attaches
            // it; with no view model or no email LiveData, the edit is dropped.
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(text);
                }
            }
        }
    };
    /**
     * Does the same write-back as the email listener, for etPassword into viewModel.pw.
     */
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            OmoSmsEmailInputViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPw = viewModel.pw;
                if (viewModelPw != null) {
                    viewModelPw.setValue(text);
                }
            }
        }
    };
    /**
     * Does the same write-back for etPasswordAgain into viewModel.pw2.
     */
    private InverseBindingListener passwordAgainTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPasswordAgain);
            // localize variables for thread safety
            OmoSmsEmailInputViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPw2 = viewModel.pw2;
                if (viewModelPw2 != null) {
                    viewModelPw2.setValue(text);
                }
            }
        }
    };

    public SmsLoginEmailInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots: the bound views, plus the two id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SmsLoginEmailInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            );
        this.emailInputRoot.setTag(null);
        this.etEmailText.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordAgain.setTag(null);
        this.ivComfirmPw.setTag(null);
        this.pwShowIcon.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be found from
        // the view.
        setRootTag(root);
        mPasswordIconCallback = new OnClickListener(this, 1);
        mConfirmPasswordIconCallback = new OnClickListener(this, 2);
        // Finishes with invalidateAll so the first executeBindings fills every view and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask in executeBindings includes it (0x31, 0x32,
                // 0x34, 0x38, 0x30). A full invalidate therefore refreshes all values, hints and
                // listeners.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((OmoSmsEmailInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoSmsEmailInputViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every LiveData mask, so a new view model makes executeBindings
            // re-read email, pw, pw2 and enabled and move the observers onto the new LiveData.
            // Listeners are not attached again, because 0x20 stays clear.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration: 0 email, 1 pw2, 2
                // enabled, 3 pw. The bit each handler sets is 1 shifted left by its slot.
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPw2((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPw((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        // LiveData changes arrive with BR._all; returning true makes ViewDataBinding schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPw2(MutableLiveData<String> ViewModelPw2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPw(MutableLiveData<String> ViewModelPw, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are read and cleared together under the lock. A change that arrives while
            // views are being updated then sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OmoSmsEmailInputViewModel viewModel = mViewModel;
        boolean viewModelEnabledValue = false;
        // hintFlags is nonzero only after a new view model or a full invalidate, so the hint
        // strings are looked up then and not on every keystroke.
        long hintFlags = dirtyFlags & 0x30L;
        int passwordConfirmationRes;
        int passwordRes;
        if (hintFlags != 0) {
            passwordConfirmationRes = R.string.password_confirmation;
            passwordRes = R.string.password;
        } else {
            passwordConfirmationRes = 0;
            passwordRes = 0;
        }
        String viewModelEmailGetValue = null;
        String viewModelPw2GetValue = null;
        String viewModelPwGetValue = null;
        String passwordConfirmationHint = null;
        String passwordHint = null;

        // Example: a change to pw alone gives dirtyFlags 0x8. Only the 0x38 blocks here and below
        // run, so only etPassword text is set again.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> viewModelEmail = viewModel != null ? viewModel.email : null;
                // Moves the slot 0 observer to the current email LiveData, or drops it when the
                // view model or its email is null, so later changes are tracked on the right
                // object.
                updateLiveDataRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> viewModelPw2 = viewModel != null ? viewModel.pw2 : null;
                updateLiveDataRegistration(1, viewModelPw2);
                if (viewModelPw2 != null) {
                    viewModelPw2GetValue = viewModelPw2.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> viewModelEnabled = viewModel != null ? viewModel.enabled : null;
                updateLiveDataRegistration(2, viewModelEnabled);
                viewModelEnabledValue = OmoSafeUnbox.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<String> viewModelPw = viewModel != null ? viewModel.pw : null;
                updateLiveDataRegistration(3, viewModelPw);
                if (viewModelPw != null) {
                    viewModelPwGetValue = viewModelPw.getValue();
                }
            }
            if (hintFlags != 0) {
                // With no view model or no locationManager, both hints stay null and the password
                // fields show no hint.
                LocationManager locationManager = viewModel != null ? viewModel.locationManager : null;
                if (locationManager != null) {
                    passwordConfirmationHint = locationManager.getStringByResource(passwordConfirmationRes);
                    passwordHint = locationManager.getStringByResource(passwordRes);
                }
            }
        }
        // One enabled value turns all three text fields on or off together.
        if ((dirtyFlags & 0x34L) != 0) {
            this.etEmailText.setEnabled(viewModelEnabledValue);
            this.etPassword.setEnabled(viewModelEnabledValue);
            this.etPasswordAgain.setEnabled(viewModelEnabledValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows.
            // Because of this, the value written back by emailTextListener does not reset the
            // cursor or start a loop.
            TextViewBindingAdapter.setText(this.etEmailText, viewModelEmailGetValue);
        }
        // Watchers and icon listeners are attached only when bit 0x20 is set, which happens
        // through invalidateAll. They are installed once and stay in place across view model
        // swaps.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etEmailText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etPasswordAgain, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordAgainTextListener);
            this.ivComfirmPw.setOnClickListener(mConfirmPasswordIconCallback);
            this.pwShowIcon.setOnClickListener(mPasswordIconCallback);
        }
        if (hintFlags != 0) {
            this.etPassword.setHint(passwordHint);
            this.etPasswordAgain.setHint(passwordConfirmationHint);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPwGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etPasswordAgain, viewModelPw2GetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel
        OmoSmsEmailInputViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to OnClickListener in the constructor: 1 for the password icon,
        // 2 for the confirm icon. A click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPasswordIconClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirmPasswordIconClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.pw2
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel.pw
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): text watchers and click listeners
    flag mapping end*/
}
