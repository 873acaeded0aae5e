package omo.albefen.sdk.internal;

public interface ImageChooserDialogContract$View extends BaseView
{
    /**
     * Lets the view model ask the view to close the chooser dialog.
     */
    void onDismiss();
}
