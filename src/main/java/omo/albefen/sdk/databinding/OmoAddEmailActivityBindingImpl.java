/*
 * Binds the add-email layout to an OmoAddEmailViewModel and an OmoCenterViewToolbarViewModel.
 * Strings from the view model's locationManager and colors from its style go onto the confirm
 * button, hint and title, and the toolbar view model is handed to the included toolbar binding.
 * Setters and change callbacks record bits in mDirtyFlags, and executeBindings reads and clears
 * them, updating only the matching views. Confirm clicks reach onConfirmClick through mCallback2.
 */
package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.LocationManager;
import omo.albefen.sdk.internal.MotherlodeStyleImpl;
import omo.albefen.sdk.internal.OmoAddEmailViewModel;
import omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel;

/**
 * Implements OnClickListener.Listener so mCallback2 can route the confirm button's click to
 * _internalCallbackOnClick.
 */
public class OmoAddEmailActivityBindingImpl extends OmoAddEmailActivityBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six-slot bindings array: root in 0, title in 1, hint in 2, button in 3, the toolbar include
    // in 4, and emailInputRoot, found by id, in 5.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, 
    new String[] {"omo_toolbar_with_center_view"},
            new int[] {4},
            new int[] {R.layout.omo_toolbar_with_center_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.email_input_root, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback2;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public OmoAddEmailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private OmoAddEmailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots: 0 for the toolbar view model and 1 for the toolbar
    // binding, as used by onFieldChange.
    super(bindingComponent, root, 2
        , (Button) bindings[3]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (OmoToolbarWithCenterViewBinding) bindings[4]
        );
    // Only views found by tag have their tags cleared; emailInputRoot was found by id.
    this.confirmBtn.setTag(null);
    this.inputHint.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 alone forces a full pass, since both masks 0xc and 0x9 contain it. It is also the
      // only bit that attaches the click listener.
      mDirtyFlags = 0x8L;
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
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.toolbarViewModel == variableId) {
      setToolbarViewModel((OmoCenterViewToolbarViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((OmoAddEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel ToolbarViewModel) {
    // Slot 0 registration sends the toolbar view model's notifications to onFieldChange case 0,
    // which sets bit 0x1 again.
    updateRegistration(0, ToolbarViewModel);
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.toolbarViewModel);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable OmoAddEmailViewModel ViewModel) {
    // No observer is registered for this view model. Its style and locationManager fields are
    // re-read only when this setter or invalidateAll sets bit 0x4 or 0x8.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the toolbar view model and slot 1 the toolbar binding. Each reacts only to
    // BR._all, and any other slot or field returns false.
    switch (localFieldId) {
      case 0 :
        return onToolbarViewModelChanged((OmoCenterViewToolbarViewModel) object, fieldId);
      case 1 :
        return onToolbarChanged((OmoToolbarWithCenterViewBinding) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarViewModelChanged(OmoCenterViewToolbarViewModel ToolbarViewModel,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onToolbarChanged(OmoToolbarWithCenterViewBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears under the lock so changes made during the pass schedule another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
    java.lang.String viewModelLocationManagerRegistrationPasswordHint = null;
    java.lang.String viewModelLocationManagerAddEmailOkButton = null;
    LocationManager viewModelLocationManager = null;
    MotherlodeStyleImpl viewModelStyle = null;
    java.lang.String viewModelLocationManagerAddEmailScreenTitle = null;
    int viewModelStyleScreenBackgroundColor = 0;
    OmoAddEmailViewModel viewModel = mViewModel;
    int viewModelStyleScreenTintColor = 0;

    // Example: setViewModel sets 0x4. Here 0x4 & 0xc is non-zero while 0x4 & 0x8 and 0x4 & 0x9 are
    // zero, so texts and colors refresh but the click listener and toolbar view model are left
    // alone.
    if ((dirtyFlags & 0xcL) != 0) {



        // The view model's fields are read directly. With a null view model, style or
        // locationManager, the views receive null texts and color 0.
        if (viewModel != null) {
          // read viewModel.style
          viewModelStyle = viewModel.style;
          // read viewModel.locationManager
          viewModelLocationManager = viewModel.locationManager;
        }


        if (viewModelStyle != null) {
          // read viewModel.style.screenBackgroundColor
          viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
          // read viewModel.style.screenTintColor
          viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
        }


        if (viewModelLocationManager != null) {
          // read viewModel.locationManager.getStringByResource(R.string.add_email_ok_button)
          viewModelLocationManagerAddEmailOkButton = viewModelLocationManager.getStringByResource(R.string.add_email_ok_button);
          // read viewModel.locationManager.getStringByResource(R.string.add_email_screen_title)
          viewModelLocationManagerAddEmailScreenTitle = viewModelLocationManager.getStringByResource(R.string.add_email_screen_title);
          // read viewModel.locationManager.getStringByResource(R.string.registration_password_hint)
          viewModelLocationManagerRegistrationPasswordHint = viewModelLocationManager.getStringByResource(R.string.registration_password_hint);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.confirmBtn, viewModelLocationManagerAddEmailOkButton);
      // The button's background uses the tint color and its text the background color. The title
      // below uses the tint color.
      BindingUtil.setButtonBackgroundColor(this.confirmBtn, viewModelStyleScreenTintColor);
      BindingUtil.setTextColor(this.confirmBtn, viewModelStyleScreenBackgroundColor);
      TextViewBindingAdapter.setText(this.inputHint, viewModelLocationManagerRegistrationPasswordHint);
      TextViewBindingAdapter.setText(this.title, viewModelLocationManagerAddEmailScreenTitle);
      BindingUtil.setTextColor(this.title, viewModelStyleScreenTintColor);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.confirmBtn.setOnClickListener(mCallback2);
    }
    // Example: setToolbarViewModel sets 0x1. Since 0x1 & 0x9 is non-zero and 0x1 & 0xc is zero,
    // only the toolbar receives its view model.
    if ((dirtyFlags & 0x9L) != 0) {

      this.toolbarLayout.setViewModel(toolbarViewModel);
    }
    // The toolbar's own bindings run on every pass, which is where bit 0x2 changes take effect.
    executeBindingsOn(toolbarLayout);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    OmoAddEmailViewModel viewModel = mViewModel;



    // sourceId is ignored because mCallback2 is the only callback. Without a view model the click
    // does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onConfirmClick();
    }
  }
  /* flag mapping
      flag 0 (0x1L): toolbarViewModel
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
