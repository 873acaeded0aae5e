/*
 * Declares the add-email screen binding: public handles to the confirm button, email input
 * container, hint and title views and the included toolbar binding, plus two bindable view model
 * slots whose setters are left to the concrete class. Every inflate overload ends in
 * DataBindingUtil.inflate with the omo_add_email_activity layout, using the default component when
 * none is given. bind attaches to a view already inflated from that layout.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoAddEmailViewModel;
import omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel;

/**
 * Concrete bindings fill the protected mToolbarViewModel and mViewModel fields from their setters;
 * the getters below only return them.
 */
public abstract class OmoAddEmailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final LinearLayout emailInputRoot;

  @NonNull
  public final TextView inputHint;

  @NonNull
  public final TextView title;

  @NonNull
  public final OmoToolbarWithCenterViewBinding toolbarLayout;

  @Bindable
  protected OmoCenterViewToolbarViewModel mToolbarViewModel;

  @Bindable
  protected OmoAddEmailViewModel mViewModel;

  protected OmoAddEmailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button confirmBtn, LinearLayout emailInputRoot, TextView inputHint, TextView title,
      OmoToolbarWithCenterViewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.emailInputRoot = emailInputRoot;
    this.inputHint = inputHint;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    // Marks toolbarLayout as contained in this binding, tying the toolbar to this binding's
    // rebinds.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel toolbarViewModel);

  @Nullable
  public OmoCenterViewToolbarViewModel getToolbarViewModel() {
    // Null until setToolbarViewModel stores a value.
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable OmoAddEmailViewModel viewModel);

  @Nullable
  public OmoAddEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoAddEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoAddEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is not attached anywhere and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoAddEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<OmoAddEmailActivityBinding>inflate(inflater, R.layout.omo_add_email_activity, null, false, _bindingComponent);
  }

  @NonNull
  public static OmoAddEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<OmoAddEmailActivityBinding>inflate(inflater, R.layout.omo_add_email_activity, root, attachToRoot, _bindingComponent);
  }

  public static OmoAddEmailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoAddEmailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
    // The cast assumes view comes from omo_add_email_activity; any other layout gives a different
    // binding type or none.
    return (OmoAddEmailActivityBinding)bind(_bindingComponent, view, R.layout.omo_add_email_activity);
  }
}
