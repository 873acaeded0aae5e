/*
 * Concrete binding for a region list row. It finds the row's three views, keeps a bitmask of
 * pending work, and in executeBindings copies the view model's name and a "+"-prefixed number into
 * the two text views. setViewModel and invalidateAll only set bits and request a rebind. The texts
 * are written later, when the binding library runs executeBindings. The view model is read as a
 * plain object, so changes inside it are not observed; only a new setViewModel call or
 * invalidateAll refreshes the row.
 */
package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.BR;

public class OmoRegionItemBindingImpl extends OmoRegionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts and no views that are reached by id alone, so
        // mapBindings receives null for both tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public OmoRegionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: 0 is the root LinearLayout, 1 the name text view and 2 the
        // number text view, in the order the private constructor uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OmoRegionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the view tags once the views are held in fields; setRootTag then tags the root
        // with this binding so a later bind call on the same view can find it.
        this.rootLayout.setTag(null);
        this.regionName.setTag(null);
        this.regionNumber.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass writes both texts even before any
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, but executeBindings tests the mask 0x3, so
                // the full-rebind bit 0x2 alone is enough to refresh both views.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoRegionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoRegionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the lock guards against a concurrent
            // executeBindings that swaps the flags to zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during the rest
            // of this method sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelNumber = null;
        omo.albefen.sdk.internal.OmoRegionItemViewModel viewModel = mViewModel;

        // A changed view model (0x1) and a full rebind (0x2) lead to the same work. A number of
        // "44" shows as "+44". With a null view model or a null number the text becomes "+null",
        // and the name text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.number
                    viewModelNumber = viewModel.number;
                }

                // read ("+") + (viewModel.number)
                viewModelNumber = "+" + viewModelNumber;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionNumber, viewModelNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null (full rebind)
    flag mapping end*/
}
