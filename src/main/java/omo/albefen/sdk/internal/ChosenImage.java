package omo.albefen.sdk.internal;

import java.io.File;

/**
 * An image picked with one of the SDK's image choosers, as posted on the event bus.
 */
class ChosenImage {
    private final File file;
    private final ImageChooseDialog targetDialog;

    ChosenImage(File file, ImageChooseDialog targetDialog) {
        this.file = file;
        this.targetDialog = targetDialog;
    }

    File getFile() {
        return file;
    }

    ImageChooseDialog getTargetDialog() {
        return targetDialog;
    }
}
