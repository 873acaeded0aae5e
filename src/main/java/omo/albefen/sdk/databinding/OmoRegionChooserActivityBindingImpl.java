/*
 * Concrete binding for the region chooser screen. It keeps searchSrcText in two-way sync with the
 * view model and passes the toolbar view model on to the included toolbar binding. The view
 * model's filterText LiveData is registered in executeBindings and its value is written into the
 * EditText, while a text watcher sends each edit back through setSearchText. The setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings consumes
 * those bits, updates the matching views, and then runs the toolbar binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the toolbar binding, so
 * parent and child stay in step.
 */
package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.albefen.sdk.internal.OmoRegionChooserViewModel;

public class OmoRegionChooserActivityBindingImpl extends OmoRegionChooserActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots; the include declared on index 0, the root, places the toolbar layout's
    // binding in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {2},
            new int[] {R.layout.omo_toolbar_with_center_view});
    // Views that carry only an id, with no binding tag, are mapped to slots 3 and 4 so they still
    // become fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_region, 3);
    sViewsWithIds.put(R.id.region_list, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener searchSrcTextandroidTextAttrChanged = new InverseBindingListener() {
      // Runs on each edit of searchSrcText and hands the current text to setSearchText rather than
      // writing filterText directly; the edit is dropped while no view model is set.
      @Override
      public void onChange() {
          // Inverse of viewModel.filterText.getValue()
          //         is viewModel.setSearchText((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchSrcText);
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel
          OmoRegionChooserViewModel viewModel = mViewModel;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModel.setSearchText(((java.lang.String) callbackArg_0));
          }
      }
  };

  public OmoRegionChooserActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the five slots described by sIncludes and sViewsWithIds, with the tagged
    // EditText in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OmoRegionChooserActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots: 0 is the toolbar view model, 1 the filterText LiveData, and 2 the
    // toolbar binding.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchSrcText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit and is included in every mask below; the toolbar binding
        // is invalidated alongside so its views are redrawn too.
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
    // Pending work in the included toolbar counts as pending work for this binding.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.toolbarViewModel == variableId) {
      setToolbarViewModel((OmoCenterViewToolbarViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((OmoRegionChooserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel ToolbarViewModel) {
    // The toolbar view model is observed in slot 0, so a BR._all notification from it marks bit
    // 0x1 again.
    updateRegistration(0, ToolbarViewModel);
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.toolbarViewModel);
    super.requestRebind();
  }
  public void setViewModel(@Nullable OmoRegionChooserViewModel ViewModel) {
    // Unlike the toolbar view model, this one is not observed itself; only its filterText LiveData
    // is, and that registration happens in executeBindings.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that LiveData bound inside the toolbar layout is observed with the same owner;
    // without an owner, data binding does not observe LiveData changes.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match updateRegistration(0, ...) in setToolbarViewModel and
    // updateLiveDataRegistration(1, ...) in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarViewModel((OmoCenterViewToolbarViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelFilterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeToolbarLayout((omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarViewModel(OmoCenterViewToolbarViewModel ToolbarViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFilterText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterText, int fieldId) {
    // A LiveData value change arrives as BR._all and sets 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarLayout(OmoToolbarWithCenterViewBinding ToolbarLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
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
    omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
    java.lang.String viewModelFilterTextGetValue = null;
    omo.albefen.sdk.internal.OmoRegionChooserViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterText = null;

    // Mask 0x1a covers filterText, viewModel or invalidate-all. Example: after setViewModel the
    // flags hold 0x8; 0x8 & 0x1a is nonzero, so the LiveData is re-registered in slot 1 and its
    // value written to the EditText, while 0x8 & 0x10 and 0x8 & 0x11 are zero.
    if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.filterText
                    viewModelFilterText = viewModel.filterText;
                }
                // Called even when the value is null, which drops the observer on a previous view
                // model's LiveData so only the current one triggers rebinds.
                updateLiveDataRegistration(1, viewModelFilterText);


                if (viewModelFilterText != null) {
                    // read viewModel.filterText.getValue()
                    viewModelFilterTextGetValue = viewModelFilterText.getValue();
                }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // TextViewBindingAdapter.setText skips the update when the text already matches, so
        // echoing the user's own edit back does not reset the cursor.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchSrcText, viewModelFilterTextGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // The watcher depends on no variable, so it is installed once, on full invalidation, and
        // then fires for every later edit.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchSrcText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchSrcTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        // Only a toolbarViewModel change or invalidate-all pushes the variable into the child
        // binding.
        this.toolbarLayout.setViewModel(toolbarViewModel);
    }
    // Runs the toolbar binding's pending work after this binding's own, so a toolbar view model
    // set just above is drawn in the same pass.
    executeBindingsOn(toolbarLayout);
  }
  /**
   * Starts as all ones; the constructor's invalidateAll replaces it with 0x10 before any binding
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarViewModel
      flag 1 (0x2L): viewModel.filterText
      flag 2 (0x4L): toolbarLayout
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
