package omo.albefen.sdk.internal;

import androidx.databinding.Bindable;

/**
 * Backs the delete or report question of a comment: confirming posts the dialog item's event with
 * the comment id on the event bus; either button closes the dialog.
 */
public class OmoCommentAlertDialogViewModel extends BaseViewModel<CommentAlertDialogContract.View> {

    @Bindable
    final DialogItem dialogItem;

    OmoCommentAlertDialogViewModel(DialogItem dialogItem) {
        this.dialogItem = dialogItem;
    }

    public DialogItem getDialogItem() {
        return dialogItem;
    }

    public void onLeftClick() {
        view.onDismiss();
    }

    public void onRightClick() {
        RxEventBus.getInstance().post(RxEventBus.RxEvent.create(dialogItem.getRxEventId(), dialogItem.getCommentId()));
        view.onDismiss();
    }
}
