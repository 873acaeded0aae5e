/*
 * Concrete binding that writes RatingItemKeyViewModel.getKey() into the ratingType TextView.
 * setViewModel and the change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and reads the key once for the
 * TextView. The view model is observed in local field slot 0, so its property changes reach the
 * binding through onFieldChange.
 */
package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.internal.RatingItemKeyViewModel;

public class OmoRatingItemKeyBindingImpl extends OmoRatingItemKeyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Bit 0x1 marks a new view model, 0x2 a change to its key, and 0x4 a full invalidation; the
   * constructor's invalidateAll replaces this all-ones start value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public OmoRatingItemKeyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One bound view: mapBindings collects the tagged TextView into slot 0 of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private OmoRatingItemKeyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[0]
        );
    // Clearing the tag removes the layout marker that mapBindings used to find the view.
    this.ratingType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, so callers can tell the variable does not belong to
    // this layout.
    if (BR.viewModel == variableId) {
      setViewModel((RatingItemKeyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RatingItemKeyViewModel ViewModel) {
    // Moves the property observer in slot 0 from the old view model to the new one; a null
    // argument only unregisters.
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
        return onChangeViewModel((RatingItemKeyViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(RatingItemKeyViewModel ViewModel, int fieldId) {
    // BR._all means every property changed and is treated like a new view model. Example: a key
    // change sets 0x2, and 0x2 & 0x7 is nonzero, so the text is refreshed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.key) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means changes that arrive during binding
      // set fresh bits and schedule another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelKey = null;
    omo.albefen.sdk.internal.RatingItemKeyViewModel ViewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        // With a null view model the key stays null, so the TextView is given null text.
        if (ViewModel != null) {
          // read ViewModel.key
          viewModelKey = ViewModel.getKey();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingType, viewModelKey);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.key
      flag 2 (0x4L): null
    flag mapping end*/
}
