/*
 * Declares the view fields and bindable view model for the omo_activity_sns_registration_completed
 * layout and offers static ways to obtain a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and the bind overloads end in ViewDataBinding.bind.
 * Variants without a component pass DataBindingUtil.getDefaultComponent(). A subclass implements
 * setViewModel and fills the fields through the protected constructor.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoSnsRegistrationCompletedViewModel;

public abstract class OmoActivitySnsRegistrationCompletedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final OmoToolbarDefaultBinding toolbarLayout;

  @Bindable
  protected OmoSnsRegistrationCompletedViewModel mViewModel;

  protected OmoActivitySnsRegistrationCompletedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnUpdate, OmoToolbarDefaultBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.toolbarLayout = toolbarLayout;
    // Makes this binding the container of the included toolbar binding from construction on.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable OmoSnsRegistrationCompletedViewModel viewModel);

  @Nullable
  public OmoSnsRegistrationCompletedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoActivitySnsRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivitySnsRegistrationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OmoActivitySnsRegistrationCompletedBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_sns_registration_completed, root, attachToRoot, component);
  }

  @NonNull
  public static OmoActivitySnsRegistrationCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivitySnsRegistrationCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false the inflated view is added to no parent; the
    // caller must place it.
    return (OmoActivitySnsRegistrationCompletedBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_sns_registration_completed, null, false, component);
  }

  public static OmoActivitySnsRegistrationCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoActivitySnsRegistrationCompletedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (OmoActivitySnsRegistrationCompletedBinding)bind(component, view, R.layout.omo_activity_sns_registration_completed);
  }
}
