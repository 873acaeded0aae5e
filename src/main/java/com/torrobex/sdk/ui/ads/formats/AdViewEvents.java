package com.torrobex.sdk.ui.ads.formats;

/**
 * Events of an ad view.
 */
public class AdViewEvents {
    public interface AdViewListener {
        public void onStart();

        public void onStop();

        public void onClick();

        public void onShow();

        public void onHide();

        public void onDismiss();

        public void onMute();

        public void onUnmute();

        public void onReplay();
    }
}
