/*
 * Declares the icon ImageView, the TextView and the view-model holder for the omo_update_dialog
 * layout, with static methods that inflate that layout or bind an existing view through
 * DataBindingUtil and cast the result to this type. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component. setViewModel is left to a subclass.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoDialogViewModel;

public abstract class OmoUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @Bindable
  protected OmoDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. icon and text come from
   * the inflated layout.
   */
  protected OmoUpdateDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable OmoDialogViewModel ViewModel);

  @Nullable
  public OmoDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (OmoUpdateDialogBinding)DataBindingUtil.inflate(inflater, R.layout.omo_update_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OmoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller decides where the dialog content
    // goes.
    return (OmoUpdateDialogBinding)DataBindingUtil.inflate(inflater, R.layout.omo_update_dialog, null, false, bindingComponent);
  }

  public static OmoUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoUpdateDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from omo_update_dialog, because the layout id selects the binding class.
    return (OmoUpdateDialogBinding)bind(bindingComponent, view, R.layout.omo_update_dialog);
  }
}
