/*
 * Concrete binding that draws a RatingItemValueViewModel. Its value sets the RatingBar's rating,
 * isListOpen picks the up or down arrow drawable, shouldShowArrow switches the arrow between
 * VISIBLE and GONE, and a tap on the arrow calls onArrowClick. setViewModel and the property
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose mask matches. The click listener is created
 * once in the constructor and attached only on a full invalidation.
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
import omo.albefen.sdk.internal.RatingItemValueViewModel;

public class OmoRatingItemValueBindingImpl extends OmoRatingItemValueBinding implements omo.albefen.sdk.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Generated callback wrapper that forwards clicks, tagged with source id 1, to
   * _internalCallbackOnClick on this binding.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public OmoRatingItemValueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three bound views: mapBindings puts the root LinearLayout at 0, the RatingBar at 1 and the
    // arrow ImageView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OmoRatingItemValueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only one observable slot, slot 0, which holds the view model.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RatingBar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ratingArrow.setTag(null);
    this.ratingBar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new omo.albefen.sdk.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit; it is part of every mask in executeBindings, so every
        // view is refreshed.
        mDirtyFlags = 0x10L;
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
    if (BR.viewModel == variableId) {
      setViewModel((RatingItemValueViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RatingItemValueViewModel ViewModel) {
    // Moves the property observer in slot 0 to the new view model; passing null only removes it.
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
        return onChangeViewModel((RatingItemValueViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(RatingItemValueViewModel ViewModel, int fieldId) {
    // Each observed property maps to its own bit. BR._all sets the same bit as a new view model,
    // so every dependent view updates.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.value) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.isListOpen) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.shouldShowArrow) {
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
      // Swapping the flags out under the lock lets changes that arrive during binding set new bits
      // and trigger another pass, rather than being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelValue = 0;
    android.graphics.drawable.Drawable viewModelIsListOpenRatingArrowAndroidDrawableIcArrowUpViewModelIsListOpenRatingArrowAndroidDrawableIcArrowDown = null;
    boolean viewModelIsListOpen = false;
    int viewModelShouldShowArrowViewVISIBLEViewGONE = 0;
    omo.albefen.sdk.internal.RatingItemValueViewModel ViewModel = mViewModel;
    boolean viewModelShouldShowArrow = false;

    if ((dirtyFlags & 0x1fL) != 0) {


        // Mask 0x13 covers viewModel, value or invalidate-all. Example: a change to value alone
        // sets 0x2; 0x2 & 0x13 is nonzero, while 0x2 & 0x19, 0x2 & 0x15 and 0x2 & 0x10 are all
        // zero, so only the RatingBar is updated.
        if ((dirtyFlags & 0x13L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.value
                    viewModelValue = ViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // A null view model leaves shouldShowArrow false, so the arrow is hidden with
                // GONE.
                if (ViewModel != null) {
                    // read ViewModel.shouldShowArrow
                    viewModelShouldShowArrow = ViewModel.getShouldShowArrow();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelShouldShowArrow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewModel.shouldShowArrow ? View.VISIBLE : View.GONE
                viewModelShouldShowArrowViewVISIBLEViewGONE = ((viewModelShouldShowArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // A null view model leaves isListOpen false, which selects the down arrow
                // drawable.
                if (ViewModel != null) {
                    // read ViewModel.isListOpen
                    viewModelIsListOpen = ViewModel.getIsListOpen();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelIsListOpen) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewModel.isListOpen ? @drawable/ic_arrow_up : @drawable/ic_arrow_down
                viewModelIsListOpenRatingArrowAndroidDrawableIcArrowUpViewModelIsListOpenRatingArrowAndroidDrawableIcArrowDown = ((viewModelIsListOpen) ? (getDrawableFromResource(ratingArrow, R.drawable.ic_arrow_up)) : (getDrawableFromResource(ratingArrow, R.drawable.ic_arrow_down)));
        }
    }
    // The click listener depends on no view-model property, so it is attached only when the whole
    // binding is invalidated.
    if ((dirtyFlags & 0x10L) != 0) {

        this.ratingArrow.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ratingArrow, viewModelIsListOpenRatingArrowAndroidDrawableIcArrowUpViewModelIsListOpenRatingArrowAndroidDrawableIcArrowDown);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.ratingArrow.setVisibility(viewModelShouldShowArrowViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        // The int value widens to the float rating; a null view model gives a rating of 0.
        androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelValue);
    }
  }
  /**
   * A tap is ignored while no view model is set. sourceId is not consulted because this binding
   * creates only callback 1.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    omo.albefen.sdk.internal.RatingItemValueViewModel ViewModel = mViewModel;



    viewModelJavaLangObjectNull = (ViewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        ViewModel.onArrowClick();
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll resets it to 0x10 before any binding
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.value
      flag 2 (0x4L): viewModel.isListOpen
      flag 3 (0x8L): viewModel.shouldShowArrow
      flag 4 (0x10L): null
    flag mapping end*/
}
