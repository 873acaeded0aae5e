/*
 * Handles the image chooser's clicks: back closes the dialog through the view, and camera or
 * gallery passes the view's activity to Navigator to open that source.
 */
package omo.albefen.sdk.internal;

public class OmoImageChooserDialogViewModel extends BaseViewModel<ImageChooserDialogContract.View>
        implements ImageChooserDialogContract.ViewModel {

    protected OmoImageChooserDialogViewModel() {
    }

    @Override
    public void onBackClick() {
        view.onDismiss();
    }

    @Override
    public void onCameraClick() {
        Navigator.openCamera(view.getSupportActivity());
    }

    @Override
    public void onGalleryClick() {
        Navigator.openGallery(view.getSupportActivity());
    }
}
