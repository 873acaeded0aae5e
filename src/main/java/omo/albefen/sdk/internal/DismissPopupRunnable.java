package omo.albefen.sdk.internal;

import android.widget.PopupWindow;

/**
 * Closes the create-reaction popup.
 */
class DismissPopupRunnable implements Runnable {

    private final PopupWindow popupWindow;

    DismissPopupRunnable(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void run() {
        popupWindow.dismiss();
    }
}
