package omo.albefen.sdk.internal;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A touch on the full-screen overlay removes the overlay and runs the panel's close action.
 */
class OverlayTouchListener implements View.OnTouchListener {

    private final ViewGroup viewGroup;
    private final View overlay;
    private final Runnable removeRunnable;

    OverlayTouchListener(ViewGroup viewGroup, View overlay, Runnable removeRunnable) {
        this.viewGroup = viewGroup;
        this.overlay = overlay;
        this.removeRunnable = removeRunnable;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        viewGroup.removeView(overlay);
        removeRunnable.run();
        return true;
    }
}
