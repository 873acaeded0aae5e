package omo.albefen.sdk.internal;

public interface ImageChooserDialogContract$ViewModel extends BaseViewModel2
{
    /**
     * Three user actions the view forwards: gallery, camera and back.
     */
    void onGalleryClick();

    void onCameraClick();

    void onBackClick();
}
