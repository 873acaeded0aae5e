package omo.albefen.sdk.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Closes the reaction counts panel: the spacer leaves the anchor's row and the anchor shows again.
 */
class CloseReactionsPanelRunnable implements Runnable {

    private final PopupWindow popupWindow;
    private final View anchor;
    private final LinearLayout linearLayout;
    private final View overlaySpace;

    CloseReactionsPanelRunnable(PopupWindow popupWindow, View anchor, LinearLayout linearLayout, View overlaySpace) {
        this.popupWindow = popupWindow;
        this.anchor = anchor;
        this.linearLayout = linearLayout;
        this.overlaySpace = overlaySpace;
    }

    @Override
    public void run() {
        popupWindow.dismiss();
        linearLayout.removeView(overlaySpace);
        anchor.setVisibility(View.VISIBLE);
    }
}
