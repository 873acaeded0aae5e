package omo.albefen.sdk.internal;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Copies an image into the public pictures folder and gives back the copy.
 */
class FileCopyCallable implements Callable<File> {

    private final File image;

    FileCopyCallable(File image) {
        this.image = image;
    }

    @Override
    public File call() throws Exception {
        return OmoUtil.copyToPicturesDirectory(image);
    }
}
