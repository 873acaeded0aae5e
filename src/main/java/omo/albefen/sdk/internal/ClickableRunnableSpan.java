package omo.albefen.sdk.internal;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable text part that runs the given action when tapped.
 */
class ClickableRunnableSpan extends ClickableSpan {

    private final Runnable onClick;

    ClickableRunnableSpan(Runnable onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onClick(View widget) {
        onClick.run();
    }
}
