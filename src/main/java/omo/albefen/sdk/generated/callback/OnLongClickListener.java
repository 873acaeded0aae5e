/*
 * Adapts View.OnLongClickListener to a Listener that gets a fixed callbackId per view, so one
 * Listener can handle many views.
 */
package omo.albefen.sdk.generated.callback;

import android.view.View;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener listener;
    final int callbackId;

    public OnLongClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public boolean onLongClick(android.view.View view) {
        // The Listener's boolean goes back to Android unchanged; true consumes the long click.
        return listener._internalCallbackOnLongClick(callbackId, view);
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int callbackId, android.view.View view);
    }
}
