package omo.albefen.sdk.internal;

import android.view.View;

/**
 * Runs the given action when a reaction icon is clicked.
 */
class ReactionIconClickListener implements View.OnClickListener {

    private final Runnable action;

    ReactionIconClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.run();
    }
}
