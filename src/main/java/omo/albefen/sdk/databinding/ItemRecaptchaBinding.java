/*
 * Abstract data-binding class for the item_recaptcha layout: it exposes six views and one bindable
 * variable, vm, whose setter the generated subclass implements. The static inflate and bind
 * overloads all resolve to DataBindingUtil or ViewDataBinding with the item_recaptcha id. The
 * shorter ones use the default component and, when no parent is given, no root and no attach.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoRecaptchaViewModel;

public abstract class ItemRecaptchaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView checkOn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the subclass's setVm and read by getVm; null until a view model is set.
   */
  @Bindable
  protected OmoRecaptchaViewModel mVm;

  /**
   * This field shares its name with the root parameter of the constructor and the inflate
   * overloads; inside those bodies the name means the parameter.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView7;

  /**
   * The view arguments are ordered alphabetically by field name, not by their index in the
   * bindings array.
   */
  protected ItemRecaptchaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView checkBox, ImageView checkOn, ImageView imageView2,
      ProgressBar progressBar, ConstraintLayout root, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkOn = checkOn;
    this.imageView2 = imageView2;
    this.progressBar = progressBar;
    // The this prefix is needed because the parameter named root hides the field.
    this.root = root;
    this.textView7 = textView7;
  }

  public abstract void setVm(@Nullable OmoRecaptchaViewModel vm);

  @Nullable
  public OmoRecaptchaViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemRecaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the returned view must be added by the caller.
    return (ItemRecaptchaBinding)DataBindingUtil.inflate(inflater, R.layout.item_recaptcha, null, false, component);
  }

  @NonNull
  public static ItemRecaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemRecaptchaBinding)DataBindingUtil.inflate(inflater, R.layout.item_recaptcha, root, attachToRoot, component);
  }

  public static ItemRecaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecaptchaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemRecaptchaBinding)bind(component, view, R.layout.item_recaptcha);
  }
}
