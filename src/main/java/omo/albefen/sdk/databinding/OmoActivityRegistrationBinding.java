/*
 * Declares typed handles to every view of the omo_activity_registration layout, including an
 * included toolbar binding. It also holds two bindable view-model slots, one for the toolbar and
 * one for the registration form. A concrete subclass supplies the setters that store these models
 * and schedule rebinding; this class only exposes the views and the stored fields. The static
 * inflate and bind methods create or attach the binding through DataBindingUtil, using either the
 * default or a given component, and cast the result to this type.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoRegistrationViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;

public abstract class OmoActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final AppCompatCheckBox checkAds;

  @NonNull
  public final AppCompatCheckBox checkTnc;

  @NonNull
  public final RelativeLayout containerAds;

  @NonNull
  public final LinearLayout containerDob;

  @NonNull
  public final LinearLayout containerName;

  @NonNull
  public final RelativeLayout containerTnc;

  /**
   * edtDay, edtMonth and edtYear are typed as TextView, not EditText, so only TextView methods are
   * reachable through these handles.
   */
  @NonNull
  public final TextView edtDay;

  @NonNull
  public final EditText edtDisplayName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final TextView edtMonth;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPasswordAgain;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final TextView edtYear;

  @NonNull
  public final AppCompatRadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final AppCompatRadioButton radioMale;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Binding of the included toolbar layout; the constructor links it to this binding as its
   * container.
   */
  @NonNull
  public final OmoToolbarWithIconBinding toolbarLayout;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTnc;

  /**
   * Stored by the subclass's setter and read back through getToolbarViewModel.
   */
  @Bindable
  protected OmoToolbarWithIconViewModel mToolbarViewModel;

  /**
   * Stored by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected OmoRegistrationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ViewDataBinding sizes
   * its per-field listener storage from it.
   */
  protected OmoActivityRegistrationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnUpdate, AppCompatCheckBox checkAds,
      AppCompatCheckBox checkTnc, RelativeLayout containerAds, LinearLayout containerDob,
      LinearLayout containerName, RelativeLayout containerTnc, TextView edtDay,
      EditText edtDisplayName, EditText edtEmail, EditText edtFirstName, TextView edtMonth,
      EditText edtPassword, EditText edtPasswordAgain, EditText edtSurname, TextView edtYear,
      AppCompatRadioButton radioFemale, RadioGroup radioGroupGender, AppCompatRadioButton radioMale,
      TextView reminder, FrameLayout toolbarContainer, OmoToolbarWithIconBinding toolbarLayout,
      TextView tvDob, TextView tvGender, TextView tvRequired, TextView tvTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.checkAds = checkAds;
    this.checkTnc = checkTnc;
    this.containerAds = containerAds;
    this.containerDob = containerDob;
    this.containerName = containerName;
    this.containerTnc = containerTnc;
    this.edtDay = edtDay;
    this.edtDisplayName = edtDisplayName;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtMonth = edtMonth;
    this.edtPassword = edtPassword;
    this.edtPasswordAgain = edtPasswordAgain;
    this.edtSurname = edtSurname;
    this.edtYear = edtYear;
    this.radioFemale = radioFemale;
    this.radioGroupGender = radioGroupGender;
    this.radioMale = radioMale;
    this.reminder = reminder;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    // Makes this binding the toolbar binding's container, so a rebind requested by the child is
    // forwarded through this parent.
    setContainedBinding(this.toolbarLayout);
    this.tvDob = tvDob;
    this.tvGender = tvGender;
    this.tvRequired = tvRequired;
    this.tvTnc = tvTnc;
  }

  public abstract void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel ToolbarViewModel);

  @Nullable
  public OmoToolbarWithIconViewModel getToolbarViewModel() {
    // Null until a toolbar view model has been set.
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable OmoRegistrationViewModel ViewModel);

  @Nullable
  public OmoRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding generated for this layout.
    return (OmoActivityRegistrationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static OmoActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return (OmoActivityRegistrationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_activity_registration, null, false, component);
  }

  public static OmoActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoActivityRegistrationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (OmoActivityRegistrationBinding)bind(component, view, R.layout.omo_activity_registration);
  }
}
