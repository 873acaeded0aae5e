package omo.albefen.sdk.internal;

public class ImageChooserDialogContract {

    public interface View extends BaseView
    {
        /**
         * Lets the view model ask the view to close the chooser dialog.
         */
        void onDismiss();
    }

    public interface ViewModel extends BaseContractViewModel
    {
        /**
         * Three user actions the view forwards: gallery, camera and back.
         */
        void onGalleryClick();

        void onCameraClick();

        void onBackClick();
    }
}
