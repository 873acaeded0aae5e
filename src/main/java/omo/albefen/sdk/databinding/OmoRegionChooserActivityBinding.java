/*
 * Abstract binding for the omo_region_chooser_activity layout. It exposes the region RecyclerView,
 * the search container with its EditText, and the included toolbar's own binding. It holds two
 * variables: a toolbar view model and an OmoRegionChooserViewModel. The constructor registers the
 * toolbar binding as contained in this one, so the generated subclass can drive the toolbar's
 * invalidation, pending checks and lifecycle owner from here. Every inflate and bind overload ends
 * in DataBindingUtil.inflate or ViewDataBinding.bind with this layout id and casts the result to
 * this type.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.albefen.sdk.internal.OmoRegionChooserViewModel;

public abstract class OmoRegionChooserActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView regionList;

  @NonNull
  public final FrameLayout searchRegion;

  @NonNull
  public final EditText searchSrcText;

  /**
   * Variable for the included toolbar; during binding the subclass forwards it to
   * toolbarLayout.setViewModel.
   */
  @Bindable
  protected OmoCenterViewToolbarViewModel mToolbarViewModel;

  /**
   * This is the binding object of the included omo_toolbar_with_center_view layout, not a plain
   * view, so the toolbar's views and variables are reached through it.
   */
  @NonNull
  public final OmoToolbarWithCenterViewBinding toolbarLayout;

  /**
   * Source of the search text shown in searchSrcText and target of the edits made there.
   */
  @Bindable
  protected OmoRegionChooserViewModel mViewModel;

  protected OmoRegionChooserActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView regionList, FrameLayout searchRegion,
      EditText searchSrcText, OmoToolbarWithCenterViewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regionList = regionList;
    this.searchRegion = searchRegion;
    this.searchSrcText = searchSrcText;
    this.toolbarLayout = toolbarLayout;
    // Marks the toolbar binding as a child of this one, so its rebinds are routed through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.toolbarLayout);;
  }

  public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel toolbarViewModel);

  @Nullable
  public OmoCenterViewToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable OmoRegionChooserViewModel viewModel);

  @Nullable
  public OmoRegionChooserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoRegionChooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRegionChooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OmoRegionChooserActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_region_chooser_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OmoRegionChooserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRegionChooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent, so the caller attaches the root itself and gets no layout params
    // derived from a container.
    return (OmoRegionChooserActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_region_chooser_activity, null, false, component);
  }

  public static OmoRegionChooserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoRegionChooserActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view of this layout; the cast relies on the view having been inflated from
    // omo_region_chooser_activity.
    return (OmoRegionChooserActivityBinding)bind(component, view, R.layout.omo_region_chooser_activity);
  }
}
