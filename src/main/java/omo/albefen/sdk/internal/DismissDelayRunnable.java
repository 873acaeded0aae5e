package omo.albefen.sdk.internal;

/**
 * Closes the status dialog when its display time is over.
 */
class DismissDelayRunnable implements Runnable {
    private final OmoDialog dialog;

    DismissDelayRunnable(OmoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
