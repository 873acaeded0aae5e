package omo.albefen.sdk.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A reaction picked in the create-reaction popup: the popup and its overlay close and the view
 * model reacts with the picked reaction.
 */
class ReactionClickRunnable implements Runnable {

    private final PopupWindow popupWindow;
    private final ViewGroup viewGroup;
    private final View overlay;
    private final OmoReactionContract.ViewModel viewModel;
    private final OmoReactionModel model;

    ReactionClickRunnable(PopupWindow popupWindow, ViewGroup viewGroup, View overlay,
            OmoReactionContract.ViewModel viewModel, OmoReactionModel model) {
        this.popupWindow = popupWindow;
        this.viewGroup = viewGroup;
        this.overlay = overlay;
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public void run() {
        popupWindow.dismiss();
        viewGroup.removeView(overlay);
        viewModel.onReacting(model.getReactionId());
    }
}
