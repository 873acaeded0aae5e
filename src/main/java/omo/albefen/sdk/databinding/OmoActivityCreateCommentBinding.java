/*
 * Provides a typed handle on the create-comment screen's layout. It has one final field for each
 * view the code touches, bindings for the two included sub-layouts, and two observable view-model
 * slots. Instances come from the static inflate and bind factories, which pass the layout resource
 * to DataBindingUtil and cast the result. The concrete subclass implements the setters that copy
 * view-model values into these views. Callers inflate or bind first, then set the view models, and
 * the views update on the next binding pass.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCreateCommentViewModel;
import omo.albefen.sdk.internal.OmoSimpleCommentViewModel;

/**
 * Abstract so that a subclass can implement the two setters and track which view-model properties
 * changed; callers use this type.
 */
public abstract class OmoActivityCreateCommentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnAddPhotoContainer;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatCheckBox checkBoxFacebook;

  @NonNull
  public final AppCompatCheckBox checkBoxTwitter;

  @NonNull
  public final View edtCommentSeparator;

  @NonNull
  public final EditText edtCommentText;

  @NonNull
  public final RelativeLayout imageBottomLayout;

  @NonNull
  public final ImageView imageFacebook;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final View imageSeparator;

  @NonNull
  public final ImageView imageTwitter;

  @NonNull
  public final ImageView imgProfile;

  /**
   * A nested binding for the included inner-comment layout rather than a plain view, so its views
   * and its own view model are reached through it.
   */
  @NonNull
  public final OmoCommentCreateInnerCommentBinding includedInnerComment;

  @NonNull
  public final LinearLayout innerCommentLayout;

  @NonNull
  public final OmoToolbarDefaultBinding toolbarLayout;

  @NonNull
  public final TextView tvAddPhotoTitle;

  @NonNull
  public final TextView tvShareTitle;

  @Bindable
  protected OmoSimpleCommentViewModel mCommentViewModel;

  /**
   * Backing field for getViewModel. It is null until setViewModel is called, and while it is null
   * the subclass leaves the views at their default values.
   */
  @Bindable
  protected OmoCreateCommentViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree; _localFieldCount tells the base class how
   * many observable slots the subclass tracks.
   */
  protected OmoActivityCreateCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnAddPhotoContainer, Button btnLogin,
      AppCompatCheckBox checkBoxFacebook, AppCompatCheckBox checkBoxTwitter,
      View edtCommentSeparator, EditText edtCommentText, RelativeLayout imageBottomLayout,
      ImageView imageFacebook, RecyclerView imageRecyclerView, View imageSeparator,
      ImageView imageTwitter, ImageView imgProfile, OmoCommentCreateInnerCommentBinding includedInnerComment,
      LinearLayout innerCommentLayout, OmoToolbarDefaultBinding toolbarLayout, TextView tvAddPhotoTitle,
      TextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhotoContainer = btnAddPhotoContainer;
    this.btnLogin = btnLogin;
    this.checkBoxFacebook = checkBoxFacebook;
    this.checkBoxTwitter = checkBoxTwitter;
    this.edtCommentSeparator = edtCommentSeparator;
    this.edtCommentText = edtCommentText;
    this.imageBottomLayout = imageBottomLayout;
    this.imageFacebook = imageFacebook;
    this.imageRecyclerView = imageRecyclerView;
    this.imageSeparator = imageSeparator;
    this.imageTwitter = imageTwitter;
    this.imgProfile = imgProfile;
    this.includedInnerComment = includedInnerComment;
    // Registers the included binding as part of this binding's hierarchy; the toolbar binding gets
    // the same call below.
    setContainedBinding(this.includedInnerComment);
    this.innerCommentLayout = innerCommentLayout;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.tvAddPhotoTitle = tvAddPhotoTitle;
    this.tvShareTitle = tvShareTitle;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind; the getter
   * below only returns the last value set.
   */
  public abstract void setCommentViewModel(@Nullable OmoSimpleCommentViewModel commentViewModel);

  @Nullable
  public OmoSimpleCommentViewModel getCommentViewModel() {
    return mCommentViewModel;
  }

  public abstract void setViewModel(@Nullable OmoCreateCommentViewModel viewModel);

  @Nullable
  public OmoCreateCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoActivityCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil returns a generic binding for the layout id, and the cast holds because this
    // layout's binding class is this type.
    return (OmoActivityCreateCommentBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_create_comment, root, attachToRoot, component);
  }

  @NonNull
  public static OmoActivityCreateCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityCreateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the root comes back unattached and without parent layout parameters;
    // the caller must add it to a window or container.
    return (OmoActivityCreateCommentBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_create_comment, null, false, component);
  }

  /**
   * For a view tree already inflated from omo_activity_create_comment, such as one set with
   * setContentView.
   */
  public static OmoActivityCreateCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoActivityCreateCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (OmoActivityCreateCommentBinding)bind(component, view, R.layout.omo_activity_create_comment);
  }
}
