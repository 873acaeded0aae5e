/*
 * Abstract binding for the omo_rating_item_key layout. It exposes the layout's single TextView and
 * the RatingItemKeyViewModel bound to it. Every static inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id, and casts the generated
 * result to this type.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.RatingItemKeyViewModel;

public abstract class OmoRatingItemKeyBinding extends ViewDataBinding {
  @NonNull
  public final TextView ratingType;

  /**
   * Read by getViewModel for every subclass; in the code shown, only the subclass's setViewModel
   * assigns it, right before it requests a rebind.
   */
  @Bindable
  protected RatingItemKeyViewModel mViewModel;

  protected OmoRatingItemKeyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView ratingType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingType = ratingType;
  }

  public abstract void setViewModel(@Nullable RatingItemKeyViewModel viewModel);

  @Nullable
  public RatingItemKeyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoRatingItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRatingItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OmoRatingItemKeyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_rating_item_key, root, attachToRoot, component);
  }

  @NonNull
  public static OmoRatingItemKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoRatingItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root comes back unattached, its layout params are not
    // derived from any container, and the caller must add it to a hierarchy.
    return (OmoRatingItemKeyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_rating_item_key, null, false, component);
  }

  public static OmoRatingItemKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoRatingItemKeyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated instead of creating one; the cast assumes the view
    // came from omo_rating_item_key.
    return (OmoRatingItemKeyBinding)bind(component, view, R.layout.omo_rating_item_key);
  }
}
