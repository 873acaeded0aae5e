/*
 * Declares the view fields and bindable OmoTncViewModel for the omo_activity_tnc layout: a button,
 * two checkboxes, a guideline, a web view and an included default toolbar binding. The inflate
 * overloads go through DataBindingUtil.inflate and the bind overloads through
 * ViewDataBinding.bind, all with that layout id. Variants without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and fills the fields
 * through the protected constructor.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoTncViewModel;

public abstract class OmoActivityTncBinding extends ViewDataBinding {
  @NonNull
  public final Button button4;

  @NonNull
  public final AppCompatCheckBox checkBox6;

  @NonNull
  public final AppCompatCheckBox checkBoxTnc;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final OmoToolbarDefaultBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  /**
   * Protected so a subclass's setViewModel can store into it; getViewModel returns it unchanged,
   * null until something is set.
   */
  @Bindable
  protected OmoTncViewModel mViewModel;

  protected OmoActivityTncBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button4, AppCompatCheckBox checkBox6, AppCompatCheckBox checkBoxTnc,
      Guideline guideline, OmoToolbarDefaultBinding toolbarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button4 = button4;
    this.checkBox6 = checkBox6;
    this.checkBoxTnc = checkBoxTnc;
    this.guideline = guideline;
    this.toolbarLayout = toolbarLayout;
    // Makes this binding the container of the included toolbar binding as soon as the field is
    // assigned.
    setContainedBinding(this.toolbarLayout);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable OmoTncViewModel viewModel);

  @Nullable
  public OmoTncViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoActivityTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OmoActivityTncBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_tnc, root, attachToRoot, component);
  }

  @NonNull
  public static OmoActivityTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false the view is inflated unattached; the caller must add
    // it to a hierarchy.
    return (OmoActivityTncBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_tnc, null, false, component);
  }

  public static OmoActivityTncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoActivityTncBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (OmoActivityTncBinding)bind(component, view, R.layout.omo_activity_tnc);
  }
}
