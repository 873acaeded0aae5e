package omo.albefen.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoCommentAlertDialogBinding;

/**
 * Confirmation dialog for deleting or reporting a comment. The right button posts the dialog
 * item's event with the comment id on RxEventBus; either button closes the dialog.
 */
public class OmoCommentAlertDialogFragment
        extends
        BaseDialogFragment<OmoCommentAlertDialogViewModel, OmoCommentAlertDialogBinding>
        implements CommentAlertDialogContract.View {

    private DialogItem dialogItem;

    public static OmoCommentAlertDialogFragment onCreateDialog(DialogItem dialogItem) {
        OmoCommentAlertDialogFragment fragment = new OmoCommentAlertDialogFragment();
        fragment.dialogItem = dialogItem;
        Bundle args = new Bundle();
        args.putSerializable("dialogItem", dialogItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.omo_comment_alert_dialog;
    }

    @Override
    protected OmoCommentAlertDialogViewModel onCreateViewModel() {
        if (dialogItem == null) {
            dialogItem = (DialogItem) getArguments().getSerializable("dialogItem");
        }
        return new OmoCommentAlertDialogViewModel(dialogItem);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDismiss() {
        dismiss();
    }
}
