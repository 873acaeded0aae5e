/*
 * Abstract binding for the omo_rating_item_value layout. It exposes the layout's arrow ImageView
 * and RatingBar and holds the RatingItemValueViewModel they display. Every static inflate and bind
 * overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with that layout id and casts
 * the generated result to this type. The view model is then set through the abstract setViewModel
 * on that result.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.RatingItemValueViewModel;

public abstract class OmoRatingItemValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ratingArrow;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Read back by getViewModel; only subclasses assign it, in setViewModel, before they request a
   * rebind.
   */
  @Bindable
  protected RatingItemValueViewModel mViewModel;

  protected OmoRatingItemValueBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ratingArrow, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingArrow = ratingArrow;
    this.ratingBar = ratingBar;
  }

  public abstract void setViewModel(@Nullable RatingItemValueViewModel viewModel);

  @Nullable
  public RatingItemValueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoRatingItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRatingItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OmoRatingItemValueBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_rating_item_value, root, attachToRoot, component);
  }

  @NonNull
  public static OmoRatingItemValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRatingItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root is returned unattached and its layout params are not
    // generated from a container.
    return (OmoRatingItemValueBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_rating_item_value, null, false, component);
  }

  public static OmoRatingItemValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoRatingItemValueBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout instead of inflating one; the cast assumes the view
    // was inflated from omo_rating_item_value.
    return (OmoRatingItemValueBinding)bind(component, view, R.layout.omo_rating_item_value);
  }
}
