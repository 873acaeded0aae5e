/*
 * Contract declaring the view callback used by the comment alert dialog.
 */
package omo.albefen.sdk.internal;

public class CommentAlertDialogContract {

    public interface View extends BaseView {
        void onDismiss();
    }
}
