/*
 * Declares the comment alert dialog binding: public handles to the title and message text, the
 * left and right button texts and two separator views, plus one bindable
 * OmoCommentAlertDialogViewModel whose setter is left to the concrete class. Every inflate
 * overload ends in DataBindingUtil.inflate with omo_comment_alert_dialog, using DataBindingUtil's
 * default component when none is given. bind attaches to a view already inflated from that layout.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCommentAlertDialogViewModel;

/**
 * Holds view references only; unlike the add-email binding, it has no included layout to mark as
 * contained.
 */
public abstract class OmoCommentAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalSeprator;

  @Bindable
  protected OmoCommentAlertDialogViewModel mViewModel;

  protected OmoCommentAlertDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View horizontalSeparator, TextView leftBtn, TextView rightBtn, TextView tvMsg,
      TextView tvTitle, View verticalSeprator) {
    // _localFieldCount comes from the concrete class and tells the base class how many observable
    // slots it uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalSeparator = horizontalSeparator;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.verticalSeprator = verticalSeprator;
  }

  public abstract void setViewModel(@Nullable OmoCommentAlertDialogViewModel viewModel);

  @Nullable
  public OmoCommentAlertDialogViewModel getViewModel() {
    // Null until the concrete setViewModel stores a value.
    return mViewModel;
  }

  @NonNull
  public static OmoCommentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoCommentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoCommentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller decides where the dialog's root
    // view goes.
    return DataBindingUtil.<OmoCommentAlertDialogBinding>inflate(inflater, R.layout.omo_comment_alert_dialog, null, false, _bindingComponent);
  }

  @NonNull
  public static OmoCommentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<OmoCommentAlertDialogBinding>inflate(inflater, R.layout.omo_comment_alert_dialog, root, attachToRoot, _bindingComponent);
  }

  public static OmoCommentAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoCommentAlertDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
    // The cast assumes view was inflated from omo_comment_alert_dialog.
    return (OmoCommentAlertDialogBinding)bind(_bindingComponent, view, R.layout.omo_comment_alert_dialog);
  }
}
