/*
 * Declares the view fields and view-model holder for the omo_toolbar_with_center_view layout,
 * along with static factories that inflate that layout or bind an already inflated view through
 * DataBindingUtil. Each factory without a DataBindingComponent forwards to one that takes
 * DataBindingUtil's default component, and every result is cast to this type. setViewModel is left
 * to a subclass.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel;

public abstract class OmoToolbarWithCenterViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected OmoCenterViewToolbarViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The two views come from
   * the inflated layout.
   */
  protected OmoToolbarWithCenterViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCenter, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OmoCenterViewToolbarViewModel ViewModel);

  @Nullable
  public OmoCenterViewToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoToolbarWithCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoToolbarWithCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (OmoToolbarWithCenterViewBinding)DataBindingUtil.inflate(inflater, R.layout.omo_toolbar_with_center_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OmoToolbarWithCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoToolbarWithCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and never attaches, which leaves layout parameters and placement
    // to the caller.
    return (OmoToolbarWithCenterViewBinding)DataBindingUtil.inflate(inflater, R.layout.omo_toolbar_with_center_view, null, false, bindingComponent);
  }

  public static OmoToolbarWithCenterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoToolbarWithCenterViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view already inflated from omo_toolbar_with_center_view. The layout id tells
    // DataBindingUtil which binding class to build.
    return (OmoToolbarWithCenterViewBinding)bind(bindingComponent, view, R.layout.omo_toolbar_with_center_view);
  }
}
