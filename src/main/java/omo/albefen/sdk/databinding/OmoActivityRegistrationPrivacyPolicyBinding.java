/*
 * Exposes the omo_activity_registration_privacy_policy layout as a binding that holds a default
 * toolbar include and a WebView, plus a bindable slot for the privacy-policy view model. A
 * subclass supplies the setter for that slot. The static inflate and bind overloads create or
 * attach the binding through DataBindingUtil, using either the default or a given component.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoRegistrationPrivacyPolicyViewModel;

public abstract class OmoActivityRegistrationPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final OmoToolbarDefaultBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  @Bindable
  protected OmoRegistrationPrivacyPolicyViewModel mViewModel;

  protected OmoActivityRegistrationPrivacyPolicyBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, OmoToolbarDefaultBinding toolbarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    // Links the included toolbar binding to this one, so a rebind requested by the child is routed
    // through this binding.
    setContainedBinding(this.toolbarLayout);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable OmoRegistrationPrivacyPolicyViewModel ViewModel);

  @Nullable
  public OmoRegistrationPrivacyPolicyViewModel getViewModel() {
    // Returns whatever the subclass setter last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static OmoActivityRegistrationPrivacyPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityRegistrationPrivacyPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (OmoActivityRegistrationPrivacyPolicyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_activity_registration_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static OmoActivityRegistrationPrivacyPolicyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityRegistrationPrivacyPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return (OmoActivityRegistrationPrivacyPolicyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_activity_registration_privacy_policy, null, false, component);
  }

  public static OmoActivityRegistrationPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoActivityRegistrationPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view from this layout rather than inflating a new one.
    return (OmoActivityRegistrationPrivacyPolicyBinding)bind(component, view, R.layout.omo_activity_registration_privacy_policy);
  }
}
