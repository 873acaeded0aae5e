package omo.albefen.sdk.internal;

/**
 * Closes the status dialog when its display time is over.
 */
class DialogDismissRunnable implements Runnable {
    private final OmoDialogViewModel viewModel;

    DialogDismissRunnable(OmoDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.view.dismiss();
    }
}
