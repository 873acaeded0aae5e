/*
 * Concrete binding for item_recaptcha. The constructor gathers six views into an array, passes
 * them to the base class, creates a click callback for checkBox and schedules a first pass. Two
 * dirty bits drive it: 0x2 asks for the listener to be set, and 0x1 marks a new view model. A tap
 * on checkBox reaches _internalCallbackOnClick, which reads the current vm at that moment and
 * calls onCheckClicked only if one is set.
 */
package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;

public class ItemRecaptchaBindingImpl extends ItemRecaptchaBinding implements omo.albefen.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2–5 are found by id; 0 is the root and 1 is checkBox, which carries a bound
        // listener.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.check_on, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemRecaptchaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, one slot per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecaptchaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // checkBox and the root fill the two slots not listed in sViewsWithIds; their tags are
        // cleared once they are mapped.
        this.checkBox.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new omo.albefen.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that reattaches the listener; it does not set 0x1.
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
        if (BR.vm == variableId) {
            setVm((omo.albefen.sdk.internal.OmoRecaptchaViewModel) variable);
        }
        else {
            // Any id other than BR.vm is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable omo.albefen.sdk.internal.OmoRecaptchaViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets 0x1 but not 0x2, so executeBindings does not reset the listener; the listener
            // reads mVm at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        omo.albefen.sdk.internal.OmoRecaptchaViewModel vm = mVm;

        // The listener is set only on a pass that follows invalidateAll, including the first.
        if ((dirtyFlags & 0x2L) != 0) {

            this.checkBox.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        omo.albefen.sdk.internal.OmoRecaptchaViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A tap before setVm, or after setVm(null), does nothing.
        if (vmJavaLangObjectNull) {




            vm.onCheckClicked();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
