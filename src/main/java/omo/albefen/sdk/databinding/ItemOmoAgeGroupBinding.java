/*
 * Abstract data-binding class for the item_omo_age_group layout, exposing its ageGroup TextView.
 * Every inflate and bind overload ends in a DataBindingUtil or ViewDataBinding call with that
 * layout id. The shorter overloads fill in the default binding component and, where no parent is
 * passed, inflate with no root and no attach.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;

public abstract class ItemOmoAgeGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageGroup;

  /**
   * Called by the generated subclass after it has mapped the layout's views; the TextView comes
   * from that mapping.
   */
  protected ItemOmoAgeGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView ageGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageGroup = ageGroup;
  }

  @NonNull
  public static ItemOmoAgeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOmoAgeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOmoAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and attachToRoot false, the returned view has no parent and is not added
    // anywhere; the caller must attach it.
    return (ItemOmoAgeGroupBinding)DataBindingUtil.inflate(inflater, R.layout.item_omo_age_group, null, false, component);
  }

  @NonNull
  public static ItemOmoAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemOmoAgeGroupBinding)DataBindingUtil.inflate(inflater, R.layout.item_omo_age_group, root, attachToRoot, component);
  }

  public static ItemOmoAgeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOmoAgeGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from item_omo_age_group.
    return (ItemOmoAgeGroupBinding)bind(component, view, R.layout.item_omo_age_group);
  }
}
