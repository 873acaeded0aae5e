/*
 * Declares the views and view-model holder for the omo_toolbar_with_icon layout: a center
 * ImageView, the Toolbar and a RelativeLayout that carries the toolbar background. Its static
 * inflate and bind methods go through DataBindingUtil, fill in DataBindingUtil's default component
 * when none is passed and cast the result to this type. setViewModel is left to a subclass.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;

public abstract class OmoToolbarWithIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBackground;

  @Bindable
  protected OmoToolbarWithIconViewModel mViewModel;

  /**
   * _localFieldCount counts the observables watched by the subclass, not views. The three views
   * come from the inflated layout.
   */
  protected OmoToolbarWithIconBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCenter, Toolbar toolbar, RelativeLayout toolbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
  }

  public abstract void setViewModel(@Nullable OmoToolbarWithIconViewModel ViewModel);

  @Nullable
  public OmoToolbarWithIconViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoToolbarWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoToolbarWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (OmoToolbarWithIconBinding)DataBindingUtil.inflate(inflater, R.layout.omo_toolbar_with_icon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OmoToolbarWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoToolbarWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached and with no parent, so no container supplies layout parameters and the
    // caller places the view.
    return (OmoToolbarWithIconBinding)DataBindingUtil.inflate(inflater, R.layout.omo_toolbar_with_icon, null, false, bindingComponent);
  }

  public static OmoToolbarWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoToolbarWithIconBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from omo_toolbar_with_icon. The layout id lets DataBindingUtil pick
    // the binding class.
    return (OmoToolbarWithIconBinding)bind(bindingComponent, view, R.layout.omo_toolbar_with_icon);
  }
}
